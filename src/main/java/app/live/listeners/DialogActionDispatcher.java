/*
 * A dialog click listener whose behaviour is fixed by the action code given at construction; the
 * target is cast to whichever activity that action needs, and the pressed button is ignored.
 */
package app.live.listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import adapter.HistoryAdapter;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.ui.activity.HistoryActivity;

import crash.CrashDetails;

/** A dialog button's action: 0 copies the crash screen's error details, 1 deletes the history (the list and its stored copy). */
public final class DialogActionDispatcher implements DialogInterface.OnClickListener {

    private final int action;
    private final Object target;

    public DialogActionDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            // Action 0 needs target to be an Activity whose intent carries the crash, so the
            // details are rebuilt from it and put on the clipboard under the error-details title.
            case 0 -> {
                Activity self = (Activity) target;
                ClipboardManager clipboard = (ClipboardManager) self.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(self.getString(R.string.customactivityoncrash_error_activity_error_details_title),
                        CrashDetails.getErrorDetails(self, self.getIntent())));
            }
            // Every other code casts target to HistoryActivity; the adapter is cleared first, then
            // its items list goes with code 17 to App.execute.
            default -> {
                HistoryAdapter adapter = ((HistoryActivity) target).adapter;
                adapter.clear();
                App.execute(new androidx.activity.ActionRunnable(adapter.items, 17));
            }
        }
    }
}
