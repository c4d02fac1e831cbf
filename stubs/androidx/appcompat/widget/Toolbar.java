// Stand-in for appcompat's Toolbar (not served here): a plain ViewGroup with its posted overflow-menu show.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public boolean overflowMenuShown;
    public int menuInvalidations;

    /** Asks for the menu to be made again, on the next frame. */
    public void postInvalidateMenu() {
        post(new androidx.activity.SmallTaskRunnable(this, 1));
    }

    /** Makes the menu again. */
    public void invalidateMenu() {
        menuInvalidations++;
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the overflow menu. */
    public void showOverflowMenu() {
        overflowMenuShown = true;
    }
}
