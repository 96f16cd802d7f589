package collect;

/** Stand-in for a shaded Guava constant: the default initial capacity of a list builder. */
public class ListDefaults {
    public static int capacity = 4;
}
