// Stand-in for appcompat's Toolbar (not served here): a plain ViewGroup with its posted overflow-menu show.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public boolean overflowMenuShown;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the overflow menu. */
    public void oOoOoOo0oOo0o0oO() {
        overflowMenuShown = true;
    }
}
