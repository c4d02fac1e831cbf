/*
 * Builds and shows an update dialog as soon as it is constructed, with the name as its title and
 * the notes stacked above a download button. As a Downloader listener it shows progress on that
 * button, closes the dialog once a file path arrives, and on error restores the button so the
 * download can be tried again.
 */
package update;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.listeners.ClickDispatcher;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;

import util.Downloader;

/** Offers the app's update with its name and notes; its confirm button downloads it. */
public final class UpdateDialog extends Downloader.Listener {

    public static final class Binding {
        public TextView confirm;
    }

    public final Binding binding = new Binding();
    public final Dialog dialog;

    public UpdateDialog(Activity activity, String name, String notes) {
        TextView notesText = new TextView(activity);
        notesText.setText(notes);
        binding.confirm = new Button(activity);
        binding.confirm.setText(R.string.download);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(notesText);
        root.addView(binding.confirm);
        dialog = new Dialog(activity);
        dialog.setTitle(name);
        dialog.setContentView(root);
        // The click goes through ClickDispatcher with this dialog as its target, so what a click
        // does is decided there.
        binding.confirm.setOnClickListener(new ClickDispatcher(this, 1));
        dialog.show();
    }

    @Override
    public void onProgress(int percent) {
        binding.confirm.setText(percent + "%");
    }

    @Override
    public void onResult(String path) {
        dialog.dismiss();
    }

    @Override
    public void onError(Exception e) {
        App.post(new androidx.activity.SmallTaskRunnable(e, 14));
        // Brings back the original label over the last percentage shown and enables the button
        // again for another try.
        binding.confirm.setText(R.string.download);
        binding.confirm.setEnabled(true);
    }
}
