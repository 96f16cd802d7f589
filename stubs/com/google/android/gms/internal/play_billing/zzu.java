package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

import collect.FixedList;

/** Stand-in for the billing library's shaded Guava ImmutableList (shrunk name). */
public abstract class zzu<E> extends AbstractList<E> {
    /** copyOf */
    public static zzu zzj(Collection items) {
        // Null elements are kept here, while Guava's copyOf throws NullPointerException on them.
        return items instanceof zzu ? (zzu) items : new FixedList(items.toArray());
    }

    /** of() */
    public static zzu zzk() {
        return new FixedList(new Object[0]);
    }
}
