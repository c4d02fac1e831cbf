/*
 * Adapts the platform back-invoked event to one of two handlers chosen by id. Id 0 invokes the
 * stored function and any other id calls handleBack on a BackHandler target.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import checks.NullChecks;

import kotlin.jvm.functions.Function0;

import support.BackHandler;

public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final int taskId;
    public final Object target;

    public BackInvokedCallback(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // Any id other than 0 casts target to BackHandler, so it must be built with that type.
        switch (this.taskId) {
            case 0:
                Function0 callback = (Function0) this.target;
                NullChecks.checkNotNullParameter(callback, "$onBackInvoked");
                callback.invoke();
                return;
            default:
                ((BackHandler) this.target).handleBack();
                return;
        }
    }
}
