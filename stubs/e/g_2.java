package e;

import android.app.Activity;

/** Stand-in for an AndroidX activity base (shrunk name; AppCompatActivity-like). */
public class g_2 extends Activity {}
