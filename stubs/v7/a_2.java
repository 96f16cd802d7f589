package v7;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for zxing-android-embedded's IntentIntegrator (shrunk name): activity, extras, capture activity. */
public class a_2 {
    public Activity a;
    public Map<String, Object> b = new HashMap<>();
    public Class<?> c;

    public a_2(Activity activity) {
        a = activity;
    }
}
