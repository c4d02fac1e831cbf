/*
 * Binds two panel layouts with matching label slots, chosen by constructor: kind 0 wraps
 * everything in a NestedScrollView stored as scrollContainer, while kind 1 uses firstLayout as its
 * root and puts a CustomSeekView in scrollContainer. getRoot reads kind to pick which field is the
 * root, so the same field means the outer container in one layout and an inner control in the
 * other.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ttkx.live.ui.custom.CustomSeekView;
import com.ttkx.live.ui.custom.CustomUpDownView;

public final class ScrollPanelHolder implements ViewBinding {
    // 0: NestedScrollView root, 1: LinearLayout root
    public final int kind;
    /**
     * Typed FrameLayout as the common supertype of NestedScrollView and CustomSeekView, both of
     * which are assigned here.
     */
    public final FrameLayout scrollContainer;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    /**
     * View-typed because kind 0 passes LinearLayouts here and in downControl and sideView, while
     * kind 1 passes CustomUpDownViews and a TextView; check kind before casting.
     */
    public final View upDownControl;
    public final View downControl;
    public final View sideView;

    public ScrollPanelHolder(NestedScrollView scrollContainer, LinearLayout firstLayout, TextView firstLabel, LinearLayout secondLayout, TextView secondLabel, LinearLayout upDownControl, TextView thirdLabel, LinearLayout downControl, TextView fourthLabel, LinearLayout sideView, TextView fifthLabel) {
        this.kind = 0;
        this.scrollContainer = scrollContainer;
        this.firstLayout = firstLayout;
        this.firstLabel = firstLabel;
        this.secondLayout = secondLayout;
        this.secondLabel = secondLabel;
        this.upDownControl = upDownControl;
        this.thirdLabel = thirdLabel;
        this.downControl = downControl;
        this.fourthLabel = fourthLabel;
        this.sideView = sideView;
        this.fifthLabel = fifthLabel;
    }

    /**
     * Argument order differs from the kind 0 constructor; the two are told apart by parameter
     * types, starting with LinearLayout here versus NestedScrollView there in first position.
     */
    public ScrollPanelHolder(LinearLayout firstLayout, LinearLayout secondLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, CustomSeekView scrollContainer, CustomUpDownView upDownControl, CustomUpDownView downControl, TextView sideView) {
        this.kind = 1;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.scrollContainer = scrollContainer;
        this.upDownControl = upDownControl;
        this.downControl = downControl;
        this.sideView = sideView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (NestedScrollView) this.scrollContainer;
            default:
                // In kind 1 scrollContainer holds the CustomSeekView rather than the outer view,
                // so firstLayout is returned instead.
                return this.firstLayout;
        }
    }
}
