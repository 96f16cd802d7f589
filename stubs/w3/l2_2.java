package w3;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import o3.s_2;

/**
 * Stand-in for Mobile Ads' internal singleton (shrunk name): it binds the setting manager, initialises
 * through it and tells the queued listeners. No ad network is reached.
 */
public class l2_2 {
    private static final l2_2 instance = new l2_2();
    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingManager f;
    public s_2 g = new s_2();

    public static l2_2 c() {
        return instance;
    }

    /** The status of a finished initialisation. */
    public InitializationStatus b() {
        return new InitializationStatus();
    }

    /** Binds the setting manager once. */
    public void a(Context context) {
        if (f == null) {
            f = new SettingManager();
        }
    }

    /** Initialises on the calling thread. */
    public void e(Context context) {
        f.initialize();
    }

    /** Called by the setting manager when initialisation completes. */
    void complete() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(b());
        }
    }
}
