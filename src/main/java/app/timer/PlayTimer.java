package app.timer;

/** The playback clock the danmaku follow. */
public class PlayTimer {
    public long time;
}
