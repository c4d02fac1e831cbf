package controller;

import com.ttkx.live.App;

import master.flame.danmaku.ui.widget.DanmakuView;
import player.VideoPlayer;

/** Keeps the danmaku view with the player and the danmaku setting. */
public final class DanmakuController {

    public DanmakuView danmakuView;
    public VideoPlayer player;

    /** Applies the danmaku setting and the player's position on the main thread. */
    public void sync() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 13));
    }

    public boolean isPlaying() {
        return player != null && player.playing;
    }

    public long getPosition() {
        return player == null ? 0 : player.position;
    }
}
