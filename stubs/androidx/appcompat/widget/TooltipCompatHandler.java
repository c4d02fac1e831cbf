// Stand-in for an appcompat widget helper (not served here): takes the flag its posted task sets.
package androidx.appcompat.widget;

public class TooltipCompatHandler {
    public Boolean flag;

    /** Sets the flag, later on the main thread. */
    public void post() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.SmallTaskRunnable(this, 2));
    }

    public void hide() {
        flag = true;
    }

    public void show(boolean value) {
        flag = value;
    }
}
