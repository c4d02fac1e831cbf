package utils;

import android.app.Activity;

import com.ttkx.live.App;

/** Screen helpers. */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /** Recreates the screen, after what runs now on the main thread. */
    public static void reload(Activity activity) {
        App.post(new androidx.activity.SmallTaskRunnable(activity, 3));
    }
}
