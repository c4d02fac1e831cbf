/*
 * Shows, from its constructor, a Dialog whose only content is a cancel-labelled button. Clicks on
 * that button go to a ClickDispatcher with code 9.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import app.live.listeners.ClickDispatcher;

/** The on-screen keyboard dialog; its close key closes it. */
public final class KeyboardDialog {

    public final Dialog dialog;

    public KeyboardDialog(Activity activity) {
        Button close = new Button(activity);
        close.setText(android.R.string.cancel);
        dialog = new Dialog(activity);
        dialog.setContentView(close);
        close.setOnClickListener(new ClickDispatcher(this, 9));
        dialog.show();
    }
}
