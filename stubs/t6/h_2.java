package t6;

import collect.ListDefaults;

/** Stand-in for a shaded Guava constant (shrunk name); the same as collect.ListDefaults. */
public class h_2 extends ListDefaults {
    public static int b = capacity;
}
