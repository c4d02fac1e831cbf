// Stand-in for an appcompat widget helper (not served here): takes the flag its posted task sets.
package androidx.appcompat.widget;

public class oOoOoOoOo0Oo0o0o_2 {
    public Boolean flag;

    /** Sets the flag, later on the main thread. */
    public void post() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.oOo0oO0o0O0O0Oo0_2(this, 2));
    }

    public void oOoOoOoOoOoOoO0o() {
        flag = true;
    }

    public void oOoOoOo0oOo0o0oO(boolean value) {
        flag = value;
    }
}
