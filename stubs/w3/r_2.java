package w3;

import com.google.android.gms.internal.ads.zzbbr;

/** Stand-in for Mobile Ads' client singleton (shrunk name), holding the flag reader. */
public class r_2 {
    public static final r_2 d = new r_2();
    public final zzbbr c = new zzbbr();
}
