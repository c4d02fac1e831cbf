// Stand-in for DanmakuFlameMaster's DanmakuView (not served here): a plain View.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.render.RenderHandler;

public class DanmakuView extends View {
    /** The view's render handler, made by prepare. */
    public RenderHandler handler;
    /** The callback set on the view, handed to its render handler. */
    public RenderHandler.Callback callback;
    /** Whether the danmaku are shown, and whether they were hidden. */
    public boolean danmakuVisible = true;
    public boolean clearFlag;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the render handler has loaded its danmaku. */
    public boolean isPrepared() {
        return handler != null && handler.ready;
    }

    /** Seeks the danmaku clock to the position in ms. */
    public void seekTo(long position) {
        handler.timer.time = position;
    }

    /** Hides the danmaku. */
    public void hide() {
        danmakuVisible = false;
        clearFlag = true;
        if (handler != null) handler.visible = false;
    }

    /** Prepare: makes the render handler on the main looper when there is none yet. */
    public void prepare() {
        if (handler == null) handler = new RenderHandler(Looper.getMainLooper());
    }
}
