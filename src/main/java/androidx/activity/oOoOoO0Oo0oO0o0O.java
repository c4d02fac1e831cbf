package androidx.activity;

import android.window.OnBackInvokedCallback;

import checks.NullChecks;

import kotlin.jvm.functions.Function0;

import support.BackHandler;

public final class oOoOoO0Oo0oO0o0O implements OnBackInvokedCallback {
    /**
     * Selects the handler. 0 invokes the held Function0, and any other value calls handleBack on
     * the held BackHandler.
     */
    public final int oOoOoOoOoOoOoO0o;
    public final Object oOo0oOo0Oo0oO0Oo;

    public oOoOoO0Oo0oO0o0O(Object obj, int i) {
        this.oOoOoOoOoOoOoO0o = i;
        this.oOo0oOo0Oo0oO0Oo = obj;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.oOoOoOoOoOoOoO0o) {
            case 0:
                Function0 callback = (Function0) this.oOo0oOo0Oo0oO0Oo;
                // A null function throws here before anything runs.
                NullChecks.checkNotNullParameter(callback, "$onBackInvoked");
                callback.invoke();
                return;
            default:
                ((BackHandler) this.oOo0oOo0Oo0oO0Oo).handleBack();
                return;
        }
    }
}
