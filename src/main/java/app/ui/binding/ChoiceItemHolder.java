/*
 * Holds the views of one list-item layout that comes in two shapes, a LinearLayout-rooted form and
 * a RelativeLayout-rooted form, each built by its own constructor. The constructor chosen fixes
 * layoutType, and getRoot reads layoutType to hand back container as the matching root type.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChoiceItemHolder implements ViewBinding {
    // 0: LinearLayout root, 1: RelativeLayout root
    public final int layoutType;
    public final ViewGroup container;
    public final TextView titleText;
    /**
     * Typed as View because the two layouts put different widgets in this slot (ImageView versus
     * TextView); imageView (LinearLayout versus ShapeableImageView) and badgeView work the same
     * way, so check layoutType before casting any of them.
     */
    public final View iconView;
    public final View imageView;
    public final TextView subtitleText;
    public final View badgeView;

    public ChoiceItemHolder(LinearLayout container, MaterialCheckBox titleText, ImageView iconView, LinearLayout imageView, TextView subtitleText, ImageView badgeView) {
        this.layoutType = 0;
        this.container = container;
        this.titleText = titleText;
        this.iconView = iconView;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.badgeView = badgeView;
    }

    @Override
    public final View getRoot() {
        // Each cast matches the constructor that set layoutType, so it cannot fail for a holder
        // built by this class.
        switch (this.layoutType) {
            case 0:
                return (LinearLayout) this.container;
            default:
                return (RelativeLayout) this.container;
        }
    }

    public ChoiceItemHolder(RelativeLayout container, ShapeableImageView imageView, TextView subtitleText, TextView titleText, TextView iconView, TextView badgeView) {
        this.layoutType = 1;
        this.container = container;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.badgeView = badgeView;
    }
}
