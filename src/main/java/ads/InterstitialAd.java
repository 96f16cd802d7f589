/*
 * Keeps the game activity the interstitial belongs to; the reference is final and set only by the
 * constructor.
 */
package ads;

import com.pellalia.util.GameActivity;

/** The interstitial placement shown when a game finishes. */
public class InterstitialAd {
    public final GameActivity activity;

    public InterstitialAd(GameActivity activity) {
        this.activity = activity;
    }
}
