package player;

/** The video screen's player: where it is, whether it plays, and its release. */
public final class VideoPlayer {

    public long position;
    public boolean playing;
    public boolean released;

    public void release() {
        playing = false;
        released = true;
    }
}
