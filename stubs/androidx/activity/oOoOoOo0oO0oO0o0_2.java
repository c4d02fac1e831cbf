// Stand-in for androidx.activity's OnBackPressedCallback (not served here): an enabled flag and the back press it handles.
package androidx.activity;

public abstract class oOoOoOo0oO0oO0o0_2 {
    /** Whether the callback takes back presses. */
    public boolean oOoOoOoOoOoOoO0o;

    public oOoOoOo0oO0oO0o0_2(boolean enabled) {
        this.oOoOoOoOoOoOoO0o = enabled;
    }

    public abstract void handleOnBackPressed();
}
