package com.pellalia.util;

/** Counts one loading step for the game, as the billing setup does. */
public class AppInitThread extends Thread {
    public final GameActivity activity;

    public AppInitThread(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppJni.setGameLoding(AppJni.getGameLoding() + 1);
    }
}
