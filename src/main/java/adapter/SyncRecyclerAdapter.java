package adapter;

import com.ttkx.live.bean.History;

import java.util.ArrayList;
import java.util.List;

/** The history list's items and whether it is in delete mode. */
public class SyncRecyclerAdapter {

    public final List<History> items = new ArrayList<>();
    public boolean deleteMode;

    public int getItemCount() {
        return items.size();
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    /** Removes every item and leaves delete mode. */
    public void clear() {
        items.clear();
        deleteMode = false;
    }
}
