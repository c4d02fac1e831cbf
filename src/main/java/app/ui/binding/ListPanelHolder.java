/*
 * Bundles the views of a single panel layout whose root is a FrameLayout, holding a leanback
 * VerticalGridView for its items alongside header, footer, empty-state and overlay groups. The
 * constructor stores every view exactly as passed, and getRoot returns rootFrame, so whoever
 * builds the holder is responsible for inflating and looking up each view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

/**
 * Unlike the multi-layout holders in this package, there is one constructor and no kind field, so
 * every field always has its declared type and needs no casting.
 */
public final class ListPanelHolder implements ViewBinding {
    public final FrameLayout rootFrame;
    public final ImageView iconImage;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    public final VerticalGridView itemGrid;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final TextView timeText;
    public final TextView durationText;
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView countText;
    public final TextView statusText;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final TextView tipText;
    public final TextView extraText;
    public final RelativeLayout overlayLayout;
    public final TextView overlayText;

    /**
     * Takes twenty-two views by position; many share a type, so swapping two TextView or
     * LinearLayout arguments still compiles but binds the wrong view, and no argument is checked
     * for null.
     */
    public ListPanelHolder(FrameLayout rootFrame, ImageView iconImage, LinearLayout headerLayout, LinearLayout footerLayout, TextView titleText, TextView subtitleText, LinearLayout contentLayout, VerticalGridView itemGrid, LinearLayout emptyLayout, TextView emptyText, TextView timeText, TextView durationText, ImageView thumbnail, TextView nameText, TextView countText, TextView statusText, LinearLayout actionLayout, TextView actionText, TextView tipText, TextView extraText, RelativeLayout overlayLayout, TextView overlayText) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.itemGrid = itemGrid;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.countText = countText;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.tipText = tipText;
        this.extraText = extraText;
        this.overlayLayout = overlayLayout;
        this.overlayText = overlayText;
    }

    @Override
    public final View getRoot() {
        // ViewBinding callers attach or display this view, so rootFrame has to be the outermost
        // view of the layout.
        return this.rootFrame;
    }
}
