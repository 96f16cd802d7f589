package t6;

import collect.FixedList;

/** Stand-in for a shaded Guava SingletonImmutableList (shrunk name). */
public class l_2 extends FixedList {
    public l_2(Object element) {
        super(new Object[]{element});
    }
}
