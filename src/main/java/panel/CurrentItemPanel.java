/*
 * Wraps one list view in a binding and has show hand its work to App.post as a runnable built on
 * this panel, so nothing happens until the posted task runs.
 */
package panel;

import android.content.Context;
import android.view.View;

import com.ttkx.live.App;
import com.ttkx.live.ui.custom.CustomRecyclerView;

/** A picker panel whose list, once shown, selects the stored current item. */
public final class CurrentItemPanel {

    public final Binding binding;

    public CurrentItemPanel(Context context) {
        this.binding = new Binding(context);
    }

    public void show() {
        App.post(new androidx.activity.ActionRunnable(this, 2));
    }

    public static final class Binding {
        public final View itemList;

        Binding(Context context) {
            // The list is a CustomRecyclerView built with no attribute set, exposed only as a
            // plain View.
            itemList = new CustomRecyclerView(context, null);
        }
    }
}
