package t4;

import android.content.Context;

/** Stand-in for Google sign-in's internal account storage singleton (shrunk name; a() = getInstance). */
public class k_2 {
    static final k_2 storage = new k_2();

    public static Object a(Context context) {
        return storage;
    }
}
