/*
 * Collects the views of the player screen so they can be passed around as one ViewBinding. The
 * single constructor stores each of its 29 arguments in the field of the same name without checks.
 * getRoot returns progressLayout directly, with no type switch like the other bindings in this
 * package.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;

import com.ttkx.live.ui.custom.CustomHorizontalGridView;
import com.ttkx.live.ui.custom.ProgressLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

/** Binding for the player screen; the root view is a {@link ProgressLayout}. */
public final class VideoPlayerBinding implements ViewBinding {
    /**
     * This is the value getRoot returns, so it has to be the outermost view of the player layout.
     */
    public final ProgressLayout progressLayout;

    public final TextView titleText;

    public final TextView hintText;

    public final CustomHorizontalGridView optionGrid;

    public final TextView footerText;

    public final TextView footerHint;

    public final PlayerSettingsHolder settingsHolder;

    public final DanmakuView danmakuView;

    public final TextView statusText;

    public final TextView errorText;

    public final PlayerRelatedHolder relatedHolder;

    public final CustomHorizontalGridView menuGrid;

    public final VerticalGridView tipGrid;

    /**
     * playerView and ijkPlayer are two separate playback views held side by side; nothing in this
     * binding decides which one is shown or used.
     */
    public final PlayerView playerView;

    public final CustomHorizontalGridView gestureView;

    public final IjkVideoView ijkPlayer;

    public final TextView qualityText;

    public final TextView sourceText;

    public final CustomHorizontalGridView countGrid;

    /**
     * A second ProgressLayout, separate from the root progressLayout; the two are distinct
     * constructor parameters of the same type.
     */
    public final ProgressLayout bufferLayout;

    public final CustomHorizontalGridView chapterGrid;

    public final HorizontalGridView tabGrid;

    public final TextView subtitleText;

    public final NestedScrollView infoScroll;

    public final TextView infoText;

    public final TextView loadingText;

    public final FrameLayout controlsView;

    public final PlayerOverlayHolder overlayHolder;

    public final TextView speedText;

    /**
     * Arguments are positional and many share a type (twelve TextViews and five
     * CustomHorizontalGridViews). Swapping two of the same type still compiles but binds the wrong
     * widget to a field.
     */
    public VideoPlayerBinding(ProgressLayout progressLayout,
            TextView titleText,
            TextView hintText,
            CustomHorizontalGridView optionGrid,
            TextView footerText,
            TextView footerHint,
            PlayerSettingsHolder settingsHolder,
            DanmakuView danmakuView,
            TextView statusText,
            TextView errorText,
            PlayerRelatedHolder relatedHolder,
            CustomHorizontalGridView menuGrid,
            VerticalGridView tipGrid,
            PlayerView playerView,
            CustomHorizontalGridView gestureView,
            IjkVideoView ijkPlayer,
            TextView qualityText,
            TextView sourceText,
            CustomHorizontalGridView countGrid,
            ProgressLayout bufferLayout,
            CustomHorizontalGridView chapterGrid,
            HorizontalGridView tabGrid,
            TextView subtitleText,
            NestedScrollView infoScroll,
            TextView infoText,
            TextView loadingText,
            FrameLayout controlsView,
            PlayerOverlayHolder overlayHolder,
            TextView speedText) {
        this.progressLayout = progressLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.optionGrid = optionGrid;
        this.footerText = footerText;
        this.footerHint = footerHint;
        this.settingsHolder = settingsHolder;
        this.danmakuView = danmakuView;
        this.statusText = statusText;
        this.errorText = errorText;
        this.relatedHolder = relatedHolder;
        this.menuGrid = menuGrid;
        this.tipGrid = tipGrid;
        this.playerView = playerView;
        this.gestureView = gestureView;
        this.ijkPlayer = ijkPlayer;
        this.qualityText = qualityText;
        this.sourceText = sourceText;
        this.countGrid = countGrid;
        this.bufferLayout = bufferLayout;
        this.chapterGrid = chapterGrid;
        this.tabGrid = tabGrid;
        this.subtitleText = subtitleText;
        this.infoScroll = infoScroll;
        this.infoText = infoText;
        this.loadingText = loadingText;
        this.controlsView = controlsView;
        this.overlayHolder = overlayHolder;
        this.speedText = speedText;
    }

    @Override
    public final View getRoot() {
        // Whatever was passed as progressLayout is returned as is, including null.
        return progressLayout;
    }
}
