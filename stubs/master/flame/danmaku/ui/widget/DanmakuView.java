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

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Prepare: makes the render handler on the main looper when there is none yet. */
    public void OoOoOo0O0o0oO0o0() {
        if (OoOoO0O0o0oOoO0O == null) OoOoO0O0o0oOoO0O = new RenderHandler(Looper.getMainLooper());
    }
}
