package update;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import app.live.listeners.ClickDispatcher;
import app.util.ErrorMessages;

import com.ttkkksx.livf.R;

import java.io.File;

import util.Downloader;

/** Offers the app's update; its confirm button downloads it. */
public final class UpdateDialog implements Downloader.Listener {

    public static final class Binding {
        public TextView confirm;
    }

    public final Binding binding = new Binding();
    public final Dialog dialog;

    public UpdateDialog(Activity activity) {
        binding.confirm = new Button(activity);
        binding.confirm.setText(R.string.download);
        dialog = new Dialog(activity);
        dialog.setContentView(binding.confirm);
        binding.confirm.setOnClickListener(new ClickDispatcher(this, 1));
        dialog.show();
    }

    @Override
    public void onProgress(int percent) {
        binding.confirm.setText(percent + "%");
    }

    @Override
    public void onSuccess(File file) {
        dialog.dismiss();
    }

    @Override
    public void onError(String message) {
        ErrorMessages.show(message);
        binding.confirm.setText(R.string.download);
        binding.confirm.setEnabled(true);
    }
}
