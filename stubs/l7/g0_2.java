package l7;

import android.os.Bundle;

import java.util.Map;

/** Stand-in for Firebase's RemoteMessage (shrunk name): e0 the bundle, f0 the data map, g0 the notification. */
public class g0_2 {
    public Bundle e0;
    public Map<String, String> f0;
    public b_2 g0;

    /**
     * Only e0 is set; f0 and g0 stay null in this stub, unlike Firebase, which builds them from
     * the bundle.
     */
    public g0_2(Bundle bundle) { e0 = bundle; }

    /** Stand-in for RemoteMessage.Notification (the 2nd ctor argument is a synthetic marker). */
    public static class b_2 {
        public b_2(d0_2 params, Object unused) {}
    }
}
