package picker;

import com.ttkx.live.App;
import com.ttkx.live.bean.Track;

/** Moves a picker's list to an item, once what runs now is done. */
public final class SelectTask {

    public final PickerBinding binding;
    public final Track item;

    public SelectTask(PickerBinding binding, Track item) {
        this.binding = binding;
        this.item = item;
    }

    public void post() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 25));
    }
}
