package widget;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

/** An alert-dialog builder taking resource ids, themed by the given overlay (0: the context's own theme). */
public final class ConfirmDialogBuilder extends AlertDialog.Builder {

    public ConfirmDialogBuilder(Context context, int themeResId) {
        super(themeResId == 0 ? context : new ContextThemeWrapper(context, themeResId));
    }

    public ConfirmDialogBuilder setTitleRes(int titleId) {
        setTitle(titleId);
        return this;
    }

    public ConfirmDialogBuilder setMessageRes(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }
}
