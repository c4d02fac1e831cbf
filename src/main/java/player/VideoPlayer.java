package player;

import android.os.Looper;

import androidx.media3.common.SimpleBasePlayer;

import com.ttkx.live.bean.Track;

import java.util.ArrayList;
import java.util.List;

/** The video screen's player: the address it plays, its tracks, where it is, whether it plays, and its release. */
public final class VideoPlayer extends SimpleBasePlayer {

    public String url;
    public final List<Track> tracks = new ArrayList<>();
    public long position;
    public boolean playing;
    public boolean released;
    private final Runnable tick = this::tick;

    public VideoPlayer() {
        super(Looper.getMainLooper());
    }

    /** Plays the address from its start; the stream is its one track, selected. */
    public void play(String url) {
        this.url = url;
        position = 0;
        playing = true;
        Track track = new Track();
        track.name = url;
        track.setSelected(true);
        tracks.clear();
        tracks.add(track);
        applicationHandler.removeCallbacks(tick);
        applicationHandler.postDelayed(tick, 1000);
    }

    /** While it plays, the position moves on by each second that passes. */
    private void tick() {
        if (!playing) return;
        position += 1000;
        applicationHandler.postDelayed(tick, 1000);
    }

    public void release() {
        playing = false;
        released = true;
    }
}
