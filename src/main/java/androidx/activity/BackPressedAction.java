package androidx.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackPressedAction extends Lambda<Object> implements Function0<Object> {
    public final OnBackPressedDispatcher dispatcher;

    public BackPressedAction(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        // Forwards to the dispatcher. Returning Unit.INSTANCE satisfies Function0, and no
        // result is passed back.
        this.dispatcher.onBackPressed();
        return Unit.INSTANCE;
    }
}
