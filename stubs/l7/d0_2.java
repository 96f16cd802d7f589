package l7;

import android.os.Bundle;

/** Stand-in for Firebase's NotificationParams (shrunk name; l = isNotification). */
public class d0_2 {
    /**
     * The bundle is ignored in this stub, while Firebase's NotificationParams keeps a copy of it.
     */
    public d0_2(Bundle bundle) {}

    public static boolean l(Bundle bundle) { return "1".equals(bundle.getString("gcm.n.e")); }
}
