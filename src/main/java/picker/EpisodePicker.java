package picker;

import android.content.Context;

import com.ttkx.live.App;
import com.ttkx.live.bean.Episode;

import java.util.ArrayList;
import java.util.List;

/** Picks one of a video's episodes; when shown it moves to the playing one. */
public final class EpisodePicker {

    public final PickerBinding binding;
    public final List<Episode> episodes = new ArrayList<>();

    public EpisodePicker(Context context) {
        binding = new PickerBinding(context);
    }

    public void show() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 26));
    }
}
