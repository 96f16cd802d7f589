package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

/** Stand-in for the billing library's shaded Guava Iterables (shrunk name). */
public class zzz {
    /** getFirst */
    public static Object zza(Iterable items, Object defaultValue) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }
}
