package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Cocos2d-x engine's activity: it sets a ResizeLayout as the content and keeps it;
 * the engine's GL view and native library are not part of it.
 */
public class Cocos2dxActivity extends Activity {
    protected ResizeLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new ResizeLayout(this);
        setContentView(mFrameLayout);
    }
}
