package app.font;

import android.graphics.Typeface;

import com.ttkx.live.App;

import app.tasks.TaskRunnable;

/** Hears when a requested typeface is ready; the result is delivered on the main thread. */
public abstract class TypefaceCallback {

    public abstract void onTypefaceReady(Typeface typeface);

    public final void callbackSuccess(Typeface typeface) {
        App.post(new TaskRunnable(this, typeface, 0));
    }
}
