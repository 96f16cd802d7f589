/*
 * Pairs the game activity with the cocos2d-x ResizeLayout of this placement; both references are
 * final and set only by the constructor.
 */
package ads;

import com.pellalia.util.GameActivity;

import org.cocos2dx.lib.ResizeLayout;

/** The banner placement on the game's layout. */
public class BannerAd {
    public final GameActivity activity;
    public final ResizeLayout layout;

    public BannerAd(GameActivity activity, ResizeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
}
