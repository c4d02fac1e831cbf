package androidx.activity;

import kotlin.collections.ArrayDeque;

import kotlin.Unit;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class oOoOo0o0OoO0Oo0o_2 extends Lambda<Object> implements Function0<Object> {
    public final OnBackPressedDispatcher oOoOo0O0Oo0o0OoO;

    public oOoOo0o0OoO0Oo0o_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.oOoOo0O0Oo0o0OoO = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        OnBackPressedDispatcher onBackPressedDispatcher = this.oOoOo0O0Oo0o0OoO;
        ArrayDeque<oOoOoOo0oO0oO0o0_2> callbacks = onBackPressedDispatcher.oOoOoOo0oOo0o0oO;
        // Starting the iterator at size() makes previous() visit callbacks from last added to
        // first. An empty list leaves the loop at once.
        ListIterator<oOoOoOo0oO0oO0o0_2> listIterator = callbacks.listIterator(callbacks.size());
        // walks back to the last enabled callback
        while (true) {
            if (listIterator.hasPrevious()) {
                oOoOoOo0oO0oO0o0_2 previous = listIterator.previous();
                if (previous.oOoOoOoOoOoOoO0o) {
                    break;
                }
            } else {
                break;
            }
        }
        // The field is cleared whether or not an enabled callback was found.
        onBackPressedDispatcher.oOoOoOo0O0O0oO0o = null;
        return Unit.INSTANCE;
    }
}
