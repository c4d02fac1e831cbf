package androidx.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class oOoOoO0oOo0oO0O0_2 extends Lambda<Object> implements Function0<Object> {
    public final OnBackPressedDispatcher oOoOo0O0Oo0o0OoO;

    public oOoOoO0oOo0oO0O0_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.oOoOo0O0Oo0o0OoO = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        // Forwards to the dispatcher. Returning Unit.INSTANCE satisfies Function0, and no
        // result is passed back.
        this.oOoOo0O0Oo0o0OoO.oOo0oOo0Oo0oO0Oo();
        return Unit.INSTANCE;
    }
}
