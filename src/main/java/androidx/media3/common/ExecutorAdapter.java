package androidx.media3.common;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

/**
 * An Executor that routes each runnable by taskId. With 0, target must be a
 * SimpleBasePlayer. With any other value, target must be a HandlerWrapper, or execute throws
 * ClassCastException.
 */
public final class ExecutorAdapter implements Executor {
    public final Object target;
    public final int taskId;

    public ExecutorAdapter(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.taskId) {
            case 0:
                SimpleBasePlayer.postOrRun((SimpleBasePlayer) this.target, runnable);
                return;
            default:
                HandlerWrapper handlerWrapper = (HandlerWrapper) this.target;
                handlerWrapper.post(runnable);
                return;
        }
    }
}
