package panel;

import android.content.Context;

import com.ttkx.live.ui.custom.CustomRecyclerView;

/** A picker panel's view: its list. */
public final class PanelBinding {

    public final CustomRecyclerView recycler;

    public PanelBinding(Context context) {
        recycler = new CustomRecyclerView(context, null);
    }
}
