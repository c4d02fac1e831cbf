/*
 * Shows, from its constructor, a Dialog holding a single button whose clicks go to a
 * ClickDispatcher with code 10. As a Downloader.Listener, it shows progress as a percent on that
 * button and dismisses the dialog when a result path arrives. An error is not handled here; it is
 * handed to App.post with code 14.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import app.live.listeners.ClickDispatcher;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;

import util.Downloader;

/** Offers the x5 apk from this app's server; its download button fetches it once. */
public final class InjectDialog extends Downloader.Listener {

    public static final class Binding {
        public TextView download;
    }

    public final Binding binding = new Binding();
    public final Dialog dialog;
    public boolean downloading;

    public InjectDialog(Activity activity) {
        binding.download = new Button(activity);
        binding.download.setText(R.string.download);
        dialog = new Dialog(activity);
        dialog.setContentView(binding.download);
        binding.download.setOnClickListener(new ClickDispatcher(this, 10));
        dialog.show();
    }

    @Override
    public void onProgress(int percent) {
        binding.download.setText(percent + "%");
    }

    @Override
    public void onResult(String path) {
        dialog.dismiss();
    }

    @Override
    public void onError(Exception e) {
        App.post(new androidx.activity.SmallTaskRunnable(e, 14));
    }
}
