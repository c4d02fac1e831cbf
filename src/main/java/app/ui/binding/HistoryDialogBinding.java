/*
 * Exposes a dialog layout whose root is a single CustomRecyclerView through the ViewBinding
 * interface. inflate builds it from dialog_history with type 1 and stores that one view in both
 * listView and secondaryList. getRoot and getRootList return listView whatever value type holds.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ttkkksx.livf.R;
import com.ttkx.live.ui.custom.CustomRecyclerView;

/** Binding whose root view is a {@link CustomRecyclerView}; {@link #type} tells which layout built it. */
public final class HistoryDialogBinding implements ViewBinding {
    public final int type;
    public final CustomRecyclerView listView;
    public final CustomRecyclerView secondaryList;

    public static HistoryDialogBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is returned
        // unattached.
        View root = inflater.inflate(R.layout.dialog_history, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // When built here both fields point to this same view, so anything done through
        // secondaryList also affects listView.
        CustomRecyclerView custom = (CustomRecyclerView) root;
        return new HistoryDialogBinding(custom, custom, 1);
    }

    @Override
    public final View getRoot() {
        switch (type) {
            case 0:
                return getRootList();
            case 1:
                return getRootList();
            default:
                return getRootList();
        }
    }

    public final CustomRecyclerView getRootList() {
        switch (type) {
            case 0:
                return listView;
            case 1:
                return listView;
            default:
                return listView;
        }
    }

    public HistoryDialogBinding(CustomRecyclerView listView, CustomRecyclerView secondaryList, int type) {
        this.type = type;
        this.listView = listView;
        this.secondaryList = secondaryList;
    }
}
