package picker;

import com.ttkx.live.App;

/** Moves a picker's list to a position, once what runs now is done. */
public final class ScrollTask {

    public final PickerBinding binding;
    public final int position;

    public ScrollTask(PickerBinding binding, int position) {
        this.binding = binding;
        this.position = position;
    }

    public void post() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 24));
    }
}
