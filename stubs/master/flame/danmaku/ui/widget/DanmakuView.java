// Stand-in for DanmakuFlameMaster's DanmakuView (not served here): a plain View.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.render.RenderHandler;

public class DanmakuView extends View {
    /** The view's render handler, made by prepare. */
    public RenderHandler OoOoO0O0o0oOoO0O;
    /** The callback set on the view, handed to its render handler. */
    public RenderHandler.Callback OoOoOo0O0o0oO0o0;
    /** Whether the danmaku are shown, and whether they were hidden. */
    public boolean oOoOoOo0oO0oO0o0 = true;
    public boolean oOoOoO0oOo0oO0O0;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the render handler has loaded its danmaku. */
    public boolean oOoOoOo0O0O0oO0o() {
        return OoOoO0O0o0oOoO0O != null && OoOoO0O0o0oOoO0O.ready;
    }

    /** Seeks the danmaku clock to the position in ms. */
    public void oOoOo0O0Oo0o0OoO(long position) {
        OoOoO0O0o0oOoO0O.timer.time = position;
    }

    /** Hides the danmaku. */
    public void oOoOoOo0oOo0o0oO() {
        oOoOoOo0oO0oO0o0 = false;
        oOoOoO0oOo0oO0O0 = true;
        if (OoOoO0O0o0oOoO0O != null) OoOoO0O0o0oOoO0O.visible = false;
    }

    /** Prepare: makes the render handler on the main looper when there is none yet. */
    public void OoOoOo0O0o0oO0o0() {
        if (OoOoO0O0o0oOoO0O == null) OoOoO0O0o0oOoO0O = new RenderHandler(Looper.getMainLooper());
    }
}
