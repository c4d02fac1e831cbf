package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomSeekView extends FrameLayout {

    public player.VideoPlayer player;
    public long position;
    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the player's position, and again each second while a player is set. */
    public void refresh() {
        if (player == null) return;
        position = player.position;
        postDelayed(new androidx.activity.SmallTaskRunnable(this, 21), 1000);
    }
}
