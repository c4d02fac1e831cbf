package support;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** Work on a context run off the main thread; kind 1 writes the app's startup profile. */
public final class ContextTask implements Runnable {

    private final Context context;
    private final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) ProfileInstaller.writeProfile(context);
    }
}
