package app.adapter;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ttkx.live.App;
import com.ttkx.live.ui.activity.CollectActivity;
import com.ttkx.live.ui.custom.CustomTypeView;

import app.ui.binding.FilterItemBinding;

/** The sites that answered a search: each row, from adapter_filter, shows only its site's videos on a tap or the enter key. */
public final class FilterAdapter extends ItemAdapter<String> {

    public final CollectActivity owner;

    public FilterAdapter(CollectActivity owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent).getRoot()) {
        };
    }

    /** While the row is busy its tap and enter key are ignored; otherwise each sets busy, and a posted task clears it. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CustomTypeView view = (CustomTypeView) holder.itemView;
        String key = items.get(position);
        view.setOnClickListener(v -> {
            if (view.busy) return;
            view.busy = true;
            App.post(new androidx.activity.ActionRunnable(view, 23));
            owner.filter(key);
        });
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_ENTER) return false;
            if (event.getAction() == KeyEvent.ACTION_DOWN && !view.busy) {
                view.busy = true;
                App.post(new androidx.activity.SmallTaskRunnable(view, 22));
                owner.filter(key);
            }
            return true;
        });
    }
}
