package w3;

import android.content.Context;

/** Stand-in for Mobile Ads' background initialisation task (shrunk name). */
public class j2_2 implements Runnable {
    private final l2_2 a;
    private final Context b;

    public j2_2(l2_2 manager, Context context, int which) {
        a = manager;
        b = context;
    }

    @Override
    public void run() {
        a.e(b);
    }
}
