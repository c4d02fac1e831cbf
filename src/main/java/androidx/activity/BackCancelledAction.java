/*
 * Acts as a no-argument function that scans the dispatcher's callback deque from its tail. The
 * scan stops at the first enabled callback or at the front. It then clears the dispatcher's
 * in-progress callback and returns Unit.
 */
package androidx.activity;

import kotlin.collections.ArrayDeque;

import kotlin.Unit;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackCancelledAction extends Lambda<Object> implements Function0<Object> {
    public final OnBackPressedDispatcher dispatcher;

    public BackCancelledAction(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        ArrayDeque<OnBackPressedCallback> callbacks = onBackPressedDispatcher.onBackPressedCallbacks;
        // The iterator starts past the last element, so previous() yields the newest callback
        // first. An empty deque ends the loop at once.
        ListIterator<OnBackPressedCallback> listIterator = callbacks.listIterator(callbacks.size());
        // walks back to the last enabled callback
        while (true) {
            if (listIterator.hasPrevious()) {
                OnBackPressedCallback previous = listIterator.previous();
                if (previous.isEnabled) {
                    break;
                }
            } else {
                break;
            }
        }
        // Cleared whether or not an enabled callback was found.
        onBackPressedDispatcher.inProgressCallback = null;
        return Unit.INSTANCE;
    }
}
