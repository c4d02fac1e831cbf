/*
 * Plays a collected video or a channel address. Intent extras come from start. onCreate builds the
 * views, an episode adapter and an adapter of other videos, and one VideoPlayer shared by the
 * controller, the danmaku controller and the seek view. It wires the subtitle, track and episode
 * controls, then runs load in the background. load finds the site whose key matches. It parses the
 * matching video's play address into episodes and passes the site's other videos on. When no site
 * matches, it plays the id itself. Every play goes through play(String), which does nothing while
 * the controller has no player.
 */
package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.Episode;
import com.ttkx.live.bean.Site;
import com.ttkx.live.bean.Track;
import com.ttkx.live.db.AppDatabase;
import com.ttkx.live.ui.custom.CustomSeekView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemAdapter;
import app.callback.EpisodeCallback;
import app.danmu.DanmuConfig;
import app.model.SiteViewModel;
import app.tasks.TaskRunnable;
import control.ControlItem;
import controller.DanmakuController;
import controller.PlayerController;
import dialog.SubtitleDialog;
import master.flame.danmaku.ui.widget.DanmakuView;
import picker.EpisodePicker;
import picker.ScrollTask;
import picker.SelectTask;
import picker.TrackPicker;
import player.VideoPlayer;
import utils.JsonUtils;
import video.VideoListReceiver;

public class VideoActivity extends Activity implements SubtitleDialog.Callback {

    private final Handler handler = new Handler(Looper.getMainLooper());
    public Object player;
    public Binding binding;
    public DanmuConfig danmuConfig = new DanmuConfig();
    public ItemAdapter<Object> episodeAdapter;
    public ItemAdapter<Object> listAdapter;
    public final PlayerController controller = new PlayerController();
    public final DanmakuController danmakuController = new DanmakuController();
    public TrackPicker trackPicker;
    private Episode playing;

    /**
     * start puts no "danmaku" extra, so launches through it skip loadDanmaku in onCreate.
     */
    public static void start(Context context, String key, String id, String name, String pic, String mark, boolean collect, boolean cast, boolean change) {
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name)
                .putExtra("pic", pic).putExtra("mark", mark).putExtra("collect", collect).putExtra("cast", cast).putExtra("change", change));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Binding looks its views up, so it must be built after setContentView.
        binding = new Binding(this);
        episodeAdapter = new ItemAdapter<Object>() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Episode episode = (Episode) items.get(position);
                ((TextView) holder.itemView).setText(episode.getName());
                // A tap plays that episode and marks it as the activated one.
                holder.itemView.setOnClickListener(v -> play(episode));
            }
        };
        listAdapter = new ItemAdapter<Object>() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                JsonObject vod = (JsonObject) items.get(position);
                ((TextView) holder.itemView).setText(JsonUtils.getString(vod, "vod_name"));
                // Another video opens a new VideoActivity with the same site key and that video's
                // id, name and picture, with no mark and all flags false.
                holder.itemView.setOnClickListener(v -> start(VideoActivity.this, getIntent().getStringExtra("key"), JsonUtils.getString(vod, "vod_id"),
                        JsonUtils.getString(vod, "vod_name"), JsonUtils.getString(vod, "vod_pic"), null, false, false, false));
            }
        };
        binding.episode.setAdapter(episodeAdapter);
        binding.panel.setAdapter(listAdapter);
        VideoPlayer videoPlayer = new VideoPlayer();
        // One player instance is assigned to all four holders, so the controls, danmaku and seek
        // bar act on the same playback.
        player = controller.player = danmakuController.player = binding.seek.player = videoPlayer;
        binding.player.setPlayer(videoPlayer);
        danmakuController.danmakuView = binding.danmaku;
        // The danmaku view calls back into the controller to resync it.
        binding.danmaku.callback = danmakuController::sync;
        new ControlItem(binding.subtitle, () -> new SubtitleDialog().show(this));
        new ControlItem(binding.tracks, this::showTracks);
        new ControlItem(binding.episodes, this::showEpisodes);
        String danmaku = getIntent().getStringExtra("danmaku");
        if (danmaku != null) loadDanmaku(danmaku);
        // Site and video lookups run off the main thread; their results come back through the
        // callbacks and App.post.
        App.execute(this::load);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        controller.stop();
        // The seek view drops its player, so it no longer reaches the stopped player.
        binding.seek.player = null;
    }

    /** A collect result's site gives its episodes (of its first play source) and the other videos; a channel's or a push's id is the address to play. */
    private void load() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        try {
            for (Site site : AppDatabase.get().getSiteDao().getAll()) {
                // A missing "key" extra matches no site, because equals(null) is false.
                if (!site.getKey().equals(intent.getStringExtra("key"))) continue;
                List<JsonObject> others = new ArrayList<>();
                for (JsonElement item : SiteViewModel.videos(site, intent.getStringExtra("name"))) {
                    JsonObject vod = item.getAsJsonObject();
                    if (!JsonUtils.getString(vod, "vod_id").equals(id)) {
                        others.add(vod);
                        continue;
                    }
                    List<Episode> episodes = new ArrayList<>();
                    // The play address "A$u1#B$u2$$$C$u3" keeps the first source "A$u1#B$u2". That
                    // splits into episodes A at u1 and B at u2. An entry without '$' uses itself
                    // as both name and address, since indexOf gives -1 and substring(0) is the
                    // whole entry.
                    for (String entry : JsonUtils.getString(vod, "vod_play_url").split("\\$\\$\\$")[0].split("#")) {
                        episodes.add(Episode.create(entry.split("\\$")[0], entry.substring(entry.indexOf('$') + 1)));
                    }
                    new EpisodeCallback(this).onResult(episodes);
                }
                // The other videos are delivered once, even when there are none. The return means
                // only the first site with a matching key is used, and the id is never played
                // directly.
                new VideoListReceiver(this).onResult(others);
                return;
            }
            // With no matching site, the id is played on the main thread; a null id plays nothing.
            if (id != null) App.post(() -> play(id));
        } catch (Exception e) {
            // Any failure in the lookup is only printed, and the screen keeps its empty lists.
            e.printStackTrace();
        }
    }

    private void play(Episode episode) {
        // Identity comparison activates only the tapped episode and clears every other one.
        for (Object item : episodeAdapter.items) ((Episode) item).setActivated(item == episode);
        playing = episode;
        play(episode.getUrl());
    }

    private void play(String url) {
        if (controller.player == null) return;
        controller.player.play(url);
        // The seek bar and danmaku are refreshed after playback starts on the new address.
        binding.seek.refresh();
        danmakuController.sync();
    }

    private void showTracks() {
        trackPicker = new TrackPicker(this);
        // The picker lists the player's current tracks.
        trackPicker.adapter.setItems(controller.player.tracks);
        trackPicker.binding.recycler.setAdapter(trackPicker.adapter);
        show(trackPicker.binding.recycler);
        trackPicker.show();
        // Each selected track gets a SelectTask posted so its row is selected.
        for (Track track : trackPicker.adapter.items) if (track.isSelected()) new SelectTask(trackPicker.binding, track).post();
    }

    private void showEpisodes() {
        EpisodePicker picker = new EpisodePicker(this);
        for (Object item : episodeAdapter.items) picker.episodes.add((Episode) item);
        // The grid reuses episodeAdapter, so a tap there still calls play(episode).
        picker.binding.grid.setAdapter(episodeAdapter);
        show(picker.binding.grid);
        picker.show();
        // With nothing played yet, indexOf gives -1 and max turns it into 0, so the grid scrolls
        // to the first episode.
        new ScrollTask(picker.binding, Math.max(0, picker.episodes.indexOf(playing))).post();
    }

    private void show(View list) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(list);
        dialog.show();
    }

    public void loadDanmaku(String url) {
        App.post(new TaskRunnable(this, url, 18));
    }

    public void scheduleCheck(long delay) {
        // Checks are posted to the main looper after the delay in milliseconds.
        handler.postDelayed(this::checkEpisode, delay);
    }

    public void scheduleUpdate(long delay) {
        handler.postDelayed(this::updatePanel, delay);
    }

    /** The video list panel stays shown only while it has videos. */
    private void updatePanel() {
        // With zero videos the panel is GONE; with one or more it is VISIBLE.
        binding.panel.setVisibility(listAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** The episode list stays shown only while it has episodes. */
    private void checkEpisode() {
        // With zero episodes the list is GONE; with one or more it is VISIBLE.
        binding.episode.setVisibility(episodeAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public static final class Binding {
        public final PlayerView player;
        public final DanmakuView danmaku;
        public final CustomSeekView seek;
        public final View subtitle;
        public final View tracks;
        public final View episodes;
        public final RecyclerView episode;
        public final RecyclerView panel;

        Binding(Activity activity) {
            player = activity.findViewById(R.id.player);
            danmaku = activity.findViewById(R.id.danmaku);
            seek = activity.findViewById(R.id.seek);
            subtitle = activity.findViewById(R.id.subtitle);
            tracks = activity.findViewById(R.id.tracks);
            episodes = activity.findViewById(R.id.episodes);
            episode = activity.findViewById(R.id.episode);
            panel = activity.findViewById(R.id.panel);
        }
    }
}
