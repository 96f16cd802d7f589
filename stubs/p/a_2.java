package p;

import java.util.HashMap;

/** Stand-in for AndroidX's ArrayMap (shrunk name). */
public class a_2<K, V> extends HashMap<K, V> {}
