/*
 * Binds a seek control's views in one of two shapes, chosen by which constructor runs. In one
 * shape a LinearLayout is the root and most slots hold TextViews plus a CustomSeekView; in the
 * other a FrameLayout is the root and the slots hold layouts, images and texts. Fields are typed
 * View so both shapes fit the same names, and variant records which constructor ran so getRoot can
 * pick the matching root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ttkx.live.ui.custom.CustomSeekView;

public final class SeekBarBinding implements ViewBinding {
    // 0: rooted at layoutContent; 1: rooted at the FrameLayout held in rootView.
    public final int variant;

    public final LinearLayout layoutContent;

    public final TextView textCurrent;

    public final TextView textMax;

    public final TextView textMin;

    public final TextView textStart;

    public final TextView textUnit;

    public final TextView textLabel;

    public final TextView textEnd;

    /**
     * A caller that needs more than View must cast to the type used by its variant; for example,
     * seekBarView is a CustomSeekView under variant 0 but an ImageView under variant 1.
     */
    public final View rootView;

    public final View iconView;

    public final View seekBarView;

    public final View viewDivider;

    public final View viewThumb;

    public final View viewTrack;

    /**
     * Sets variant 0. Here rootView is a TextView, so getRoot returns layoutContent instead of
     * casting rootView.
     */
    public SeekBarBinding(LinearLayout layoutContent, TextView textCurrent, TextView textMax, TextView textMin,
                          TextView textStart, TextView textUnit, TextView textLabel,
                          TextView textEnd, TextView rootView, TextView iconView,
                          CustomSeekView seekBarView, TextView viewDivider, TextView viewThumb,
                          TextView viewTrack) {
        this.variant = 0;
        this.layoutContent = layoutContent;
        this.textCurrent = textCurrent;
        this.textMax = textMax;
        this.textMin = textMin;
        this.textStart = textStart;
        this.textUnit = textUnit;
        this.textLabel = textLabel;
        this.textEnd = textEnd;
        this.rootView = rootView;
        this.iconView = iconView;
        this.seekBarView = seekBarView;
        this.viewDivider = viewDivider;
        this.viewThumb = viewThumb;
        this.viewTrack = viewTrack;
    }

    /**
     * Sets variant 1. getRoot returns the FrameLayout passed in as rootView, which is why this
     * constructor takes it as a FrameLayout.
     */
    public SeekBarBinding(FrameLayout rootView, ImageView iconView, LinearLayout layoutContent,
                          TextView textCurrent, LinearLayout viewDivider, TextView textMax, TextView textMin,
                          RelativeLayout viewThumb, LinearLayout viewTrack, TextView textStart,
                          ImageView seekBarView, TextView textUnit, TextView textLabel, TextView textEnd) {
        this.variant = 1;
        this.rootView = rootView;
        this.iconView = iconView;
        this.layoutContent = layoutContent;
        this.textCurrent = textCurrent;
        this.viewDivider = viewDivider;
        this.textMax = textMax;
        this.textMin = textMin;
        this.viewThumb = viewThumb;
        this.viewTrack = viewTrack;
        this.textStart = textStart;
        this.seekBarView = seekBarView;
        this.textUnit = textUnit;
        this.textLabel = textLabel;
        this.textEnd = textEnd;
    }

    @Override
    public View getRoot() {
        // Only the constructors set variant, to 0 or 1, so the default branch serves variant 1,
        // and its cast holds because that constructor's rootView parameter is a FrameLayout.
        switch (variant) {
            case 0:
                return layoutContent;
            default:
                return (FrameLayout) rootView;
        }
    }

}
