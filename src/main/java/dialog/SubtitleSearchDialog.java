package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Searches subtitles for what the player plays; the subtitle panel listens for the choice. */
public final class SubtitleSearchDialog extends Fragment {

    public Object player;
    public SubtitleDialog listener;
    public Dialog dialog;

    public void show(Activity activity) {
        FragmentManager.of(activity).add(this);
        dialog = new Dialog(activity);
        dialog.setContentView(new EditText(activity));
        dialog.show();
    }
}
