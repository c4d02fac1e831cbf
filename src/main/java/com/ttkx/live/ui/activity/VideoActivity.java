package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ttkx.live.App;

import app.adapter.ItemAdapter;
import app.danmu.DanmuConfig;
import app.tasks.TaskRunnable;
import dialog.SubtitleDialog;
import master.flame.danmaku.ui.widget.DanmakuView;

public class VideoActivity extends Activity implements SubtitleDialog.Callback {

    private final Handler handler = new Handler(Looper.getMainLooper());
    public Object player;
    public Binding binding;
    public DanmuConfig danmuConfig = new DanmuConfig();
    public ItemAdapter<Object> episodeAdapter;
    public ItemAdapter<Object> listAdapter;

    public static void start(Context context, String key, String id, String name, String pic, String mark, boolean collect, boolean cast, boolean change) {
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name)
                .putExtra("pic", pic).putExtra("mark", mark).putExtra("collect", collect).putExtra("cast", cast).putExtra("change", change));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        episodeAdapter = new ItemAdapter<>();
        listAdapter = new ItemAdapter<>();
        setContentView(binding.root);
    }

    public void loadDanmaku(String url) {
        App.post(new TaskRunnable(this, url, 18));
    }

    public void scheduleCheck(long delay) {
        handler.postDelayed(this::checkEpisode, delay);
    }

    public void scheduleUpdate(long delay) {
        handler.postDelayed(this::updatePanel, delay);
    }

    /** The video list panel stays shown only while it has videos. */
    private void updatePanel() {
        binding.panel.setVisibility(listAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** The episode list stays shown only while it has episodes. */
    private void checkEpisode() {
        binding.episode.setVisibility(episodeAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public static final class Binding {
        public final FrameLayout root;
        public final DanmakuView danmaku;
        public final RecyclerView episode;
        public final RecyclerView panel;

        Binding(Context context) {
            root = new FrameLayout(context);
            danmaku = new DanmakuView(context, null);
            episode = new RecyclerView(context, null);
            episode.setVisibility(View.GONE);
            panel = new RecyclerView(context, null);
            panel.setVisibility(View.GONE);
            root.addView(panel);
            root.addView(danmaku);
            root.addView(episode);
        }
    }
}
