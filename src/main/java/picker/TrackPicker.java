package picker;

import android.content.Context;

import com.ttkx.live.App;
import com.ttkx.live.bean.Track;

import app.adapter.ItemAdapter;

/** Picks one of the player's tracks; when shown it moves to the selected one. */
public final class TrackPicker {

    public final PickerBinding binding;
    public final ItemAdapter<Track> adapter = new ItemAdapter<>();

    public TrackPicker(Context context) {
        binding = new PickerBinding(context);
    }

    public void show() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 29));
    }
}
