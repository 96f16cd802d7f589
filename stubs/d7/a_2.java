package d7;

import u5.i_2;

/** Stand-in for Firebase's FirebaseInstanceIdInternal (shrunk name; a() = getTokenTask). */
public interface a_2 {
    i_2<String> a();
}
