/*
 * Gives field access to a scrolling panel's views: thirteen LinearLayout rows, ten TextViews and
 * six ImageViews under a NestedScrollView root. The constructor copies its arguments into public
 * final fields, and getRoot returns the scroll view; nothing is looked up or changed afterwards.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class ScrollPanelBinding implements ViewBinding {
    /**
     * Fields are sorted by name, not by screen position; the constructor's parameter list gives
     * the order a caller must follow.
     */
    public final LinearLayout layoutEighth;

    public final LinearLayout layoutEleventh;

    public final LinearLayout layoutFifth;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutFourth;

    public final LinearLayout layoutNinth;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutSeventh;

    public final LinearLayout layoutSixth;

    public final LinearLayout layoutTenth;

    public final LinearLayout layoutThirteenth;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutTwelfth;

    /**
     * The six icons come in pairs, each pair passed right after one row: iconA and iconB after
     * layoutSeventh, iconC and iconD after layoutTwelfth, iconE and iconF after layoutThirteenth.
     */
    public final ImageView iconA;

    public final ImageView iconB;

    public final ImageView iconC;

    public final ImageView iconD;

    public final ImageView iconE;

    public final ImageView iconF;

    /**
     * Stores the rootView argument and is what getRoot returns.
     */
    public final NestedScrollView rootScrollView;

    public final TextView textEighth;

    public final TextView textEleventh;

    public final TextView textFirst;

    public final TextView textNinth;

    public final TextView textSecond;

    public final TextView textSixth;

    public final TextView textTenth;

    public final TextView textThird;

    public final TextView textThirteenth;

    public final TextView textTwelfth;

    /**
     * Arguments are positional and many share a type, so a swapped pair still compiles but binds
     * the wrong view. For example, textEighth comes before layoutEighth, and layoutFourth,
     * layoutFifth and layoutSixth are passed in a row with a single text, textSixth, after them.
     */
    public ScrollPanelBinding(NestedScrollView rootView, LinearLayout layoutFirst,
                              TextView textFirst, LinearLayout layoutSecond, TextView textSecond,
                              LinearLayout layoutThird, TextView textThird,
                              LinearLayout layoutFourth, LinearLayout layoutFifth,
                              LinearLayout layoutSixth, TextView textSixth,
                              LinearLayout layoutSeventh, ImageView iconA,
                              ImageView iconB, TextView textEighth,
                              LinearLayout layoutEighth, LinearLayout layoutNinth,
                              TextView textNinth, LinearLayout layoutTenth, TextView textTenth,
                              LinearLayout layoutEleventh, TextView textEleventh,
                              LinearLayout layoutTwelfth, ImageView iconC,
                              ImageView iconD, TextView textTwelfth,
                              LinearLayout layoutThirteenth, ImageView iconE,
                              ImageView iconF, TextView textThirteenth) {
        this.rootScrollView = rootView;
        this.layoutFirst = layoutFirst;
        this.textFirst = textFirst;
        this.layoutSecond = layoutSecond;
        this.textSecond = textSecond;
        this.layoutThird = layoutThird;
        this.textThird = textThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.textSixth = textSixth;
        this.layoutSeventh = layoutSeventh;
        this.iconA = iconA;
        this.iconB = iconB;
        this.textEighth = textEighth;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.textNinth = textNinth;
        this.layoutTenth = layoutTenth;
        this.textTenth = textTenth;
        this.layoutEleventh = layoutEleventh;
        this.textEleventh = textEleventh;
        this.layoutTwelfth = layoutTwelfth;
        this.iconC = iconC;
        this.iconD = iconD;
        this.textTwelfth = textTwelfth;
        this.layoutThirteenth = layoutThirteenth;
        this.iconE = iconE;
        this.iconF = iconF;
        this.textThirteenth = textThirteenth;
    }

    @Override
    public View getRoot() {
        return rootScrollView;
    }

}
