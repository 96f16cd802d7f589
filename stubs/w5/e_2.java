package w5;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's FirebaseApp (shrunk name): c() the default app, d its components, one instance per class. */
public class e_2 {
    private static e_2 defaultApp;
    public final Components d = new Components();

    public static synchronized e_2 c() {
        // The default app is made on the first call here; Firebase's getInstance() throws when it
        // was never initialised.
        if (defaultApp == null) defaultApp = new e_2();
        return defaultApp;
    }

    public void a() {}

    public static class Components {
        private final Map<Class<?>, Object> made = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            return type.cast(made.computeIfAbsent(type, t -> {
                try { return t.getConstructor().newInstance(); }
                catch (ReflectiveOperationException x) { throw new IllegalStateException(x); }
            }));
        }
    }
}
