package w3;

import o3.s_2;

/** Stand-in for Mobile Ads' request-configuration parcel (shrunk name). */
public class z2_2 {
    public final s_2 a;

    public z2_2(s_2 configuration) {
        a = configuration;
    }
}
