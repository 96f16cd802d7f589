/*
 * Pairs the game activity with the ad unit id of this rewarded placement; both are final and fixed
 * at construction.
 */
package ads;

import com.pellalia.util.GameActivity;

/** A rewarded placement with its own ad unit. */
public class RewardAd {
    public final GameActivity activity;
    public final String adUnitId;

    public RewardAd(GameActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
}
