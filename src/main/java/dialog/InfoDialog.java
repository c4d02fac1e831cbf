/*
 * Puts the given text in a TextView as a Dialog's whole content and shows it from the constructor.
 * Clicks on the text go to a ClickDispatcher with code 6.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import app.live.listeners.ClickDispatcher;

/** Shows a text; a click on it closes the dialog. */
public final class InfoDialog {

    public final Dialog dialog;

    public InfoDialog(Activity activity, CharSequence info) {
        TextView text = new TextView(activity);
        text.setText(info);
        dialog = new Dialog(activity);
        dialog.setContentView(text);
        text.setOnClickListener(new ClickDispatcher(this, 6));
        dialog.show();
    }
}
