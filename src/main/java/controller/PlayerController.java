package controller;

import com.ttkx.live.App;

import player.VideoPlayer;

/** Holds the screen's player; stopping lets the player go on the main thread. */
public final class PlayerController {

    public VideoPlayer player;

    public void stop() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 12));
    }

    public void reset() {
        player = null;
    }
}
