package picker;

import android.content.Context;

import com.ttkx.live.App;

/** Picks one of the lives; it moves to the current live when shown. */
public final class LivePicker {

    public final PickerBinding binding;

    public LivePicker(Context context) {
        binding = new PickerBinding(context);
    }

    public void show() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 27));
    }
}
