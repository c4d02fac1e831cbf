// Stand-in for androidx.activity's OnBackPressedDispatcher (not served here): its callbacks and the back press.
package androidx.activity;

import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

public class OnBackPressedDispatcher {
    /** The callbacks in the order added. */
    public final ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks = new ArrayDeque<>();
    /** The callback a back gesture in progress goes to. */
    public OnBackPressedCallback inProgressCallback;

    /** Hands the back press to the last enabled callback. */
    public void onBackPressed() {
        ListIterator<OnBackPressedCallback> it = onBackPressedCallbacks.listIterator(onBackPressedCallbacks.size());
        while (it.hasPrevious()) {
            OnBackPressedCallback callback = it.previous();
            if (callback.isEnabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
    }
}
