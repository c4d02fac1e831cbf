package adapter;

import com.ttkx.live.bean.History;

import app.adapter.ItemAdapter;

/** The history list's items and whether it is in delete mode. */
public class HistoryAdapter extends ItemAdapter<History> {

    public boolean deleteMode;

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    /** Removes every item and leaves delete mode. */
    public void clear() {
        items.clear();
        deleteMode = false;
        notifyDataSetChanged();
    }
}
