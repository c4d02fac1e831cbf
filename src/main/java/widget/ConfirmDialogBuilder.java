package widget;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.oOo0oOo0Oo0oO0Oo_2;

/** An alert-dialog builder taking resource ids, themed by the given overlay (0: the context's own theme). */
public final class ConfirmDialogBuilder extends oOo0oOo0Oo0oO0Oo_2.oOoOoOoOoOoOoO0o_2 {

    public ConfirmDialogBuilder(Context context, int themeResId) {
        super(themeResId == 0 ? context : new ContextThemeWrapper(context, themeResId));
    }

    public ConfirmDialogBuilder setTitleRes(int titleId) {
        oOoOoOo0oOo0o0oO(titleId);
        return this;
    }

    public ConfirmDialogBuilder setMessageRes(int messageId) {
        oOoOoOoOoOoOoO0o.oOoOo0O0Oo0o0OoO = oOoOoOoOoOoOoO0o.context.getText(messageId);
        return this;
    }
}
