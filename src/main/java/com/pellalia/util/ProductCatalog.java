/*
 * Every member is static, so values set while one activity runs, pricesLoaded among them, persist
 * until reset.
 */
package com.pellalia.util;

import java.util.Arrays;
import java.util.List;

/** The Play Store products the game sells, in the game's price order. */
public class ProductCatalog {
    /**
     * A product's position in this list is the index the game buys with, and nonConsumable must
     * keep the same seven positions.
     */
    public static List<String> productIds = Arrays.asList("YOUR_PRODUCT_1_ID", "YOUR_PRODUCT_2_ID",
            "YOUR_PRODUCT_3_ID", "YOUR_PRODUCT_4_ID", "YOUR_PRODUCT_5_ID", "YOUR_PRODUCT_6_ID", "YOUR_PRODUCT_7_ID");
    // acknowledged instead of consumed
    public static boolean[] nonConsumable = {false, false, false, false, false, false, true};
    public static boolean pricesLoaded;
}
