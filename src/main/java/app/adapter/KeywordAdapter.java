package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ttkx.live.ui.activity.SearchActivity;

/** The search screen's recent keywords, newest first; a tap on one searches it. */
public final class KeywordAdapter extends ItemAdapter<String> {

    public final SearchActivity listener;

    public KeywordAdapter(SearchActivity listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String keyword = items.get(position);
        holder.itemView.setOnClickListener(v -> listener.submit(keyword));
    }
}
