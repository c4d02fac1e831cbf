/*
 * Binds each video JSON object to a row inflated from VodItemBinding, kept in a private Holder so
 * each bind reaches the name and site views directly; a tap on the row starts the video screen
 * with that video's site, id and name.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ttkx.live.ui.activity.VideoActivity;

import app.ui.binding.VodItemBinding;

/** Videos a search found: each row, from adapter_vod, shows the video's name and its site; a tap opens the video screen. */
public final class VodAdapter extends ItemAdapter<JsonObject> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(VodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JsonObject video = items.get(position);
        // Each object needs string fields site, vod_id and vod_name; Gson's get returns null for
        // an absent one, so getAsString then throws NullPointerException.
        String site = video.get("site").getAsString(), id = video.get("vod_id").getAsString(), name = video.get("vod_name").getAsString();
        ((Holder) holder).binding.nameText.setText(name);
        ((Holder) holder).binding.siteText.setText(site);
        holder.itemView.setOnClickListener(v -> VideoActivity.start(v.getContext(), site, id, name, null, null, true, false, false));
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final VodItemBinding binding;

        Holder(VodItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
