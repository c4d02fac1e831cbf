/*
 * Wraps a SimpleBasePlayer.State and a boolean so a Guava Supplier can produce a result later: get
 * passes both to one static SimpleBasePlayer helper picked by taskId.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class StateSupplier implements Supplier {
    public final boolean flag;
    public final int taskId;
    public final SimpleBasePlayer.State state;

    public StateSupplier(SimpleBasePlayer.State state, boolean flag, int taskId) {
        this.taskId = taskId;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        // Only 0 and 1 are matched; any other taskId, negatives included, reaches withDeviceMuted,
        // so no id fails here.
        switch (this.taskId) {
            case 0:
                return SimpleBasePlayer.withPlayWhenReady(this.state, this.flag);
            case 1:
                return SimpleBasePlayer.withShuffleModeEnabled(this.state, this.flag);
            default:
                return SimpleBasePlayer.withDeviceMuted(this.state, this.flag);
        }
    }
}
