/*
 * Holds the views of a player screen so callers reach them through fields instead of looking them
 * up. The constructor stores each argument unchanged, getRoot hands back rootLayout, and
 * seekBinding carries a separate SeekBarBinding with its own root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import app.device.db.DownloadDaoBase;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class PlayerBinding implements ViewBinding {
    /**
     * Typed as DownloadDaoBase rather than as a view; here it is only stored and exposed.
     */
    public final DownloadDaoBase controls;

    public final FrameLayout containerFrame;

    public final FrameLayout rootLayout;

    public final IjkVideoView videoView;

    public final PlayerView playerView;

    public final SeekBarBinding seekBinding;

    public PlayerBinding(FrameLayout rootView, DownloadDaoBase controls,
                         PlayerView playerView, IjkVideoView videoView,
                         FrameLayout containerFrame, SeekBarBinding seekBinding) {
        this.rootLayout = rootView;
        this.controls = controls;
        this.playerView = playerView;
        this.videoView = videoView;
        this.containerFrame = containerFrame;
        this.seekBinding = seekBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
