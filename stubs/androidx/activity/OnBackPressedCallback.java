// Stand-in for androidx.activity's OnBackPressedCallback (not served here): an enabled flag and the back press it handles.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /** Whether the callback takes back presses. */
    public boolean isEnabled;

    public OnBackPressedCallback(boolean enabled) {
        this.isEnabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
