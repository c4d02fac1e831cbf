package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.live.listeners.ClickDispatcher;

/** The subtitle panel: its button searches subtitles for the video screen, or picks a subtitle file. */
public final class SubtitleDialog extends Fragment {

    /** The screen that plays what the subtitle is for. */
    public interface Callback {
    }

    public Callback callback;
    public Dialog panel;

    public void show(Activity activity) {
        FragmentManager.of(activity).add(this);
        if (activity instanceof Callback) callback = (Callback) activity;
        Button subtitle = new Button(activity);
        subtitle.setText(android.R.string.search_go);
        panel = new Dialog(activity);
        panel.setContentView(subtitle);
        subtitle.setOnClickListener(new ClickDispatcher(this, 8));
        panel.show();
    }
}
