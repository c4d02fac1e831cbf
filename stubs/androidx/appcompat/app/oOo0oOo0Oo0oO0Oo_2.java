// Stand-in for androidx.appcompat's AlertDialog and its Builder (not served here): a platform AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class oOo0oOo0Oo0oO0Oo_2 extends AlertDialog {

    protected oOo0oOo0Oo0oO0Oo_2(Context context) {
        super(context);
    }

    /** What a builder collects: title, message (oOoOo0O0Oo0o0OoO) and the positive, negative and neutral buttons. */
    public static final class Params {
        public final Context context;
        public CharSequence title;
        public CharSequence oOoOo0O0Oo0o0OoO;
        final CharSequence[] texts = new CharSequence[3];
        final DialogInterface.OnClickListener[] listeners = new DialogInterface.OnClickListener[3];

        Params(Context context) {
            this.context = context;
        }
    }

    public static class oOoOoOoOoOoOoO0o_2 {
        private static final int[] WHICH = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
        public final Params oOoOoOoOoOoOoO0o;

        public oOoOoOoOoOoOoO0o_2(Context context) {
            oOoOoOoOoOoOoO0o = new Params(context);
        }

        /** Sets the title. */
        public oOoOoOoOoOoOoO0o_2 oOoOoOo0oOo0o0oO(int titleId) {
            oOoOoOoOoOoOoO0o.title = oOoOoOoOoOoOoO0o.context.getText(titleId);
            return this;
        }

        public oOoOoOoOoOoOoO0o_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return button(0, textId, listener);
        }

        public oOoOoOoOoOoOoO0o_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return button(1, textId, listener);
        }

        /** Sets the neutral (copy) button. */
        public oOoOoOoOoOoOoO0o_2 oOo0oOo0Oo0oO0Oo(DialogInterface.OnClickListener listener) {
            return button(2, android.R.string.copy, listener);
        }

        private oOoOoOoOoOoOoO0o_2 button(int index, int textId, DialogInterface.OnClickListener listener) {
            oOoOoOoOoOoOoO0o.texts[index] = oOoOoOoOoOoOoO0o.context.getText(textId);
            oOoOoOoOoOoOoO0o.listeners[index] = listener;
            return this;
        }

        /** Creates the dialog and shows it. */
        public oOo0oOo0Oo0oO0Oo_2 oOoOoOo0O0O0oO0o() {
            Params p = oOoOoOoOoOoOoO0o;
            oOo0oOo0Oo0oO0Oo_2 dialog = new oOo0oOo0Oo0oO0Oo_2(p.context);
            dialog.setTitle(p.title);
            dialog.setMessage(p.oOoOo0O0Oo0o0OoO);
            for (int i = 0; i < WHICH.length; i++) {
                if (p.texts[i] != null) dialog.setButton(WHICH[i], p.texts[i], p.listeners[i]);
            }
            dialog.show();
            return dialog;
        }
    }
}
