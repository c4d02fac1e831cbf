package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import dialog.SubtitleDialog;

public class VideoActivity extends Activity implements SubtitleDialog.Callback {

    public Object player;

    public static void start(Context context, String key, String id, String name, String pic, String mark, boolean collect, boolean cast, boolean change) {
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name)
                .putExtra("pic", pic).putExtra("mark", mark).putExtra("collect", collect).putExtra("cast", cast).putExtra("change", change));
    }
}
