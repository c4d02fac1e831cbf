/*
 * Lists the lives and, below them, the current live's groups and channels as one flat list.
 * onCreate sets the default site, puts the lives adapter into the picker's list as the first child
 * of R.id.live, and loads the groups. Picking a live activates it in LiveManager and reloads the
 * groups. A channel tap starts VideoActivity with the shown live's name as key and the channel's
 * address as id. A long tap keeps the channel.
 */
package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.datasource.CallableTask;
import androidx.recyclerview.widget.RecyclerView;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.Channel;
import com.ttkx.live.bean.Group;
import com.ttkx.live.bean.Keep;
import com.ttkx.live.bean.Live;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemAdapter;
import app.live.LiveManager;
import app.tasks.TaskRunnable;
import epg.EpgFormats;
import picker.LivePicker;

/** The lives, and the current live's channel groups: a tap plays a channel, a long tap keeps it. */
public class LiveActivity extends Activity {

    public LivePicker picker;
    public final List<Keep> keeps = new ArrayList<>();
    /** The live whose groups the channel rows show; a picked live becomes current before its rows arrive. */
    private Live shown;

    public final ItemAdapter<Live> lives = new ItemAdapter<Live>() {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Live live = items.get(position);
            ((TextView) holder.itemView).setText(live.getName());
            holder.itemView.setOnClickListener(v -> {
                // Activation must come before loadGroups, which reads LiveManager's current live.
                LiveManager.Holder.instance.activateLive(live, false);
                picker.show();
                loadGroups();
            });
        }
    };

    /** Group rows, each followed by its channels. */
    public final ItemAdapter<Object> channels = new ItemAdapter<Object>() {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            TextView row = (TextView) holder.itemView;
            // A group row is a header: it shows its name and gets no handlers here.
            if (item instanceof Group) {
                row.setText(((Group) item).getName());
                return;
            }
            Channel channel = (Channel) item;
            row.setText(channel.getName());
            // VideoActivity.load plays the id directly only when no stored site's key equals this
            // live's name.
            row.setOnClickListener(v -> VideoActivity.start(LiveActivity.this, shown.getName(),
                    channel.getUrl(), channel.getName(), null, null, false, false, false));
            row.setOnLongClickListener(v -> {
                App.post(new TaskRunnable(keeps, Keep.add(channel.getName()), 13));
                // The shown live's keep group is built once from keep_live, so the channel joins it here.
                Group keep = shown.getGroups().get(0);
                // The channel is added only when the first group is the keep group and lacks it,
                // so a second long tap adds nothing. A live with no groups would make get(0)
                // throw.
                if (keep.isKeep() && !keep.getChannel().contains(channel)) keep.add(channel);
                return true;
            });
        }
    };

    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        LiveManager.Holder.instance.initDefaultSite();
        picker = new LivePicker(this);
        lives.setItems(LiveManager.Holder.instance.getLives());
        picker.binding.list.setAdapter(lives);
        ((ViewGroup) findViewById(R.id.live)).addView(picker.binding.list, 0);
        ((RecyclerView) findViewById(R.id.channels)).setAdapter(channels);
        picker.show();
        loadGroups();
    }

    /** Loads the current live's channel groups off the main thread, then shows the groups that have channels. */
    private void loadGroups() {
        // The live is captured before the background work, so a later pick cannot change which
        // live this load builds.
        Live live = LiveManager.Holder.instance.currentLive();
        App.execute(() -> {
            try {
                // A failure here is only printed; the rows are still built from whatever groups
                // the live has.
                new CallableTask(new EpgFormats(), live, 2).call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Object> rows = new ArrayList<>();
            for (Group group : live.getGroups()) {
                // Groups News with two channels and Empty with none give the rows News, channel 1,
                // channel 2.
                if (group.isEmpty()) continue;
                rows.add(group);
                rows.addAll(group.getChannel());
            }
            App.post(() -> {
                // shown is set together with the rows, so a channel tap always names the live its
                // rows came from.
                shown = live;
                channels.setItems(rows);
            });
        });
    }
}
