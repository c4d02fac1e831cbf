// Stand-in for androidx.appcompat's AlertDialog and its Builder (not served here): a platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the platform AlertDialog; the library's AlertDialog extends AppCompatDialog, so it is
 * not an android.app.AlertDialog.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    /** What a builder collects: title, message and the positive, negative and neutral buttons. */
    public static final class Params {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        final CharSequence[] texts = new CharSequence[3];
        final DialogInterface.OnClickListener[] listeners = new DialogInterface.OnClickListener[3];

        Params(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        private static final int[] WHICH = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
        public final Params params;

        public Builder(Context context) {
            // Keeps the context as given; the library's Builder wraps it in a ContextThemeWrapper
            // with the resolved alert-dialog theme.
            params = new Params(context);
        }

        /** Sets the title. */
        public Builder setTitle(int titleId) {
            params.title = params.context.getText(titleId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return button(0, textId, listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return button(1, textId, listener);
        }

        /** Sets the neutral (copy) button. */
        public Builder setCopyButton(DialogInterface.OnClickListener listener) {
            return button(2, android.R.string.copy, listener);
        }

        private Builder button(int index, int textId, DialogInterface.OnClickListener listener) {
            params.texts[index] = params.context.getText(textId);
            params.listeners[index] = listener;
            return this;
        }

        /** Creates the dialog and shows it. */
        public AlertDialog show() {
            Params p = params;
            AlertDialog dialog = new AlertDialog(p.context);
            dialog.setTitle(p.title);
            dialog.setMessage(p.message);
            for (int i = 0; i < WHICH.length; i++) {
                if (p.texts[i] != null) dialog.setButton(WHICH[i], p.texts[i], p.listeners[i]);
            }
            dialog.show();
            return dialog;
        }
    }
}
