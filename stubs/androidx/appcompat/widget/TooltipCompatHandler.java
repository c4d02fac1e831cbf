// Stand-in for appcompat's TooltipCompatHandler (not served here): whether its tooltip is hidden, set by its posted show and hide.
package androidx.appcompat.widget;

public class TooltipCompatHandler {
    public Boolean hidden;

    /** Hides the tooltip, later on the main thread. */
    public void post() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.SmallTaskRunnable(this, 2));
    }

    public void hide() {
        hidden = true;
    }

    public void show(boolean fromTouch) {
        hidden = false;
    }
}
