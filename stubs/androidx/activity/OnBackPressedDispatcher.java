// Stand-in for androidx.activity's OnBackPressedDispatcher (not served here): its callbacks and the back press.
package androidx.activity;

import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

public class OnBackPressedDispatcher {
    /** The callbacks in the order added. */
    public final ArrayDeque<oOoOoOo0oO0oO0o0_2> oOoOoOo0oOo0o0oO = new ArrayDeque<>();
    /** The callback a back gesture in progress goes to. */
    public oOoOoOo0oO0oO0o0_2 oOoOoOo0O0O0oO0o;

    /** Hands the back press to the last enabled callback. */
    public void oOo0oOo0Oo0oO0Oo() {
        ListIterator<oOoOoOo0oO0oO0o0_2> it = oOoOoOo0oOo0o0oO.listIterator(oOoOoOo0oOo0o0oO.size());
        while (it.hasPrevious()) {
            oOoOoOo0oO0oO0o0_2 callback = it.previous();
            if (callback.oOoOoOoOoOoOoO0o) {
                callback.handleOnBackPressed();
                return;
            }
        }
    }
}
