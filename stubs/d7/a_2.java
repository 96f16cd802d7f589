package d7;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase's FirebaseInstanceIdInternal (shrunk name; a() = getTokenTask). */
public interface a_2 {
    Task<String> a();
}
