/*
 * Reading and writing the count inside one main-thread task keeps other main-thread updates, such
 * as billing's, from landing between the two calls.
 */
package com.pellalia.util;

/** Counts one loading step for the game on the main thread, where the billing setup counts its own. */
public class AppInitThread extends Thread {
    public final GameActivity activity;

    public AppInitThread(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> AppJni.setGameLoding(AppJni.getGameLoding() + 1));
    }
}
