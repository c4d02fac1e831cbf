package picker;

import android.content.Context;

import com.ttkx.live.App;

/** Picks one of the indexes; it moves to the stored index when shown. */
public final class IndexPicker {

    public final PickerBinding binding;

    public IndexPicker(Context context) {
        binding = new PickerBinding(context);
    }

    public void show() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 28));
    }
}
