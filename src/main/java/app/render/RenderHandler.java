package app.render;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.danmu.DanmuConfig;
import app.parser.DanmuParser;
import app.timer.PlayTimer;

import java.util.ArrayList;
import java.util.List;

/** Drives a danmaku view: message 5 (prepare) loads the parser's danmaku, then tells the callback. */
public final class RenderHandler extends Handler {

    public static final int PREPARE = 5;

    public DanmuConfig config;
    public DanmuParser parser;
    public PlayTimer timer = new PlayTimer();
    public Callback callback;
    public boolean ready;
    public boolean stopped;
    public boolean visible = true;
    public FrameTask frameTask;
    public List<DanmuParser.Item> items = new ArrayList<>();

    public RenderHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != PREPARE || stopped) return;
        items = parser.parse();
        ready = true;
        if (callback != null) callback.prepared();
    }

    /** Shows the danmaku again. */
    public void showDanmakus() {
        visible = true;
    }

    /** The task that draws the frames of one run. */
    public final class FrameTask {
    }

    public interface Callback {
        void prepared();
    }
}
