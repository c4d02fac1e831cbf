/*
 * Creates the three views a picker can use, each built fresh from the given context with no
 * attribute set.
 */
package picker;

import android.content.Context;

import androidx.leanback.widget.VerticalGridView;

import com.ttkx.live.ui.custom.CustomRecyclerView;

/** A picker's views: its list, its grid and its recycler. */
public final class PickerBinding {

    public final CustomRecyclerView list;
    public final VerticalGridView grid;
    public final CustomRecyclerView recycler;

    public PickerBinding(Context context) {
        list = new CustomRecyclerView(context, null);
        // The grid is a leanback VerticalGridView, unlike the two recycler views beside it.
        grid = new VerticalGridView(context, null);
        recycler = new CustomRecyclerView(context, null);
    }
}
