/*
 * Gives field access to the rows of a scrolling detail screen: twenty LinearLayout rows and
 * seventeen TextViews under a NestedScrollView root. The constructor only copies its arguments
 * into public final fields, so a caller builds it once with every view already resolved and then
 * reads the fields. getRoot returns the scroll view, which is what gets attached to a parent or
 * window.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class ScrollDetailBinding implements ViewBinding {
    /**
     * Fields are listed by name, not in screen order; the constructor's parameter list is the
     * order a caller has to follow.
     */
    public final LinearLayout layoutEighth;

    public final LinearLayout layoutEighteenth;

    public final LinearLayout layoutEleventh;

    public final LinearLayout layoutFifteenth;

    public final LinearLayout layoutFifth;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutFourteenth;

    public final LinearLayout layoutFourth;

    public final LinearLayout layoutNineteenth;

    public final LinearLayout layoutNinth;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutSeventeenth;

    public final LinearLayout layoutSixteenth;

    public final LinearLayout layoutSixth;

    public final LinearLayout layoutTenth;

    public final LinearLayout layoutThirteenth;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutTwelfth;

    public final LinearLayout layoutTwentieth;

    public final LinearLayout layoutTwentyFirst;

    /**
     * Holds the constructor's rootView argument and is the only value getRoot returns.
     */
    public final NestedScrollView rootScrollView;

    public final TextView textEighteenth;

    public final TextView textEighth;

    public final TextView textEleventh;

    public final TextView textFifteenth;

    public final TextView textFifth;

    public final TextView textFirst;

    public final TextView textFourteenth;

    public final TextView textNineteenth;

    public final TextView textNinth;

    public final TextView textSecond;

    public final TextView textSeventeenth;

    public final TextView textSeventh;

    public final TextView textSixteenth;

    public final TextView textTenth;

    public final TextView textThird;

    public final TextView textThirteenth;

    public final TextView textTwelfth;

    /**
     * Arguments are positional and almost all share one of two types, so swapping two of them
     * still compiles but binds the wrong view. Texts do not pair one to one with rows: there is no
     * textFourth or textSixth, there is no layoutSeventh, and rows run to layoutTwentyFirst while
     * texts stop at textNineteenth.
     */
    public ScrollDetailBinding(NestedScrollView rootView, LinearLayout layoutFirst,
                               TextView textFirst, LinearLayout layoutSecond,
                               TextView textSecond, LinearLayout layoutThird,
                               TextView textThird, LinearLayout layoutFourth,
                               LinearLayout layoutFifth, TextView textFifth,
                               LinearLayout layoutSixth, TextView textSeventh,
                               LinearLayout layoutEighth, LinearLayout layoutNinth,
                               TextView textEighth, LinearLayout layoutTenth,
                               TextView textNinth, LinearLayout layoutEleventh,
                               TextView textTenth, LinearLayout layoutTwelfth,
                               TextView textEleventh, LinearLayout layoutThirteenth,
                               TextView textTwelfth, TextView textThirteenth,
                               LinearLayout layoutFourteenth, TextView textFourteenth,
                               LinearLayout layoutFifteenth, TextView textFifteenth,
                               LinearLayout layoutSixteenth, TextView textSixteenth,
                               LinearLayout layoutSeventeenth,
                               LinearLayout layoutEighteenth, LinearLayout layoutNineteenth,
                               TextView textSeventeenth, LinearLayout layoutTwentieth,
                               TextView textEighteenth, LinearLayout layoutTwentyFirst,
                               TextView textNineteenth) {
        this.rootScrollView = rootView;
        this.layoutFirst = layoutFirst;
        this.textFirst = textFirst;
        this.layoutSecond = layoutSecond;
        this.textSecond = textSecond;
        this.layoutThird = layoutThird;
        this.textThird = textThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.textFifth = textFifth;
        this.layoutSixth = layoutSixth;
        // layoutSixth has no text of its own; the TextView argument right after it is textSeventh.
        this.textSeventh = textSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        // textEighth arrives after both layoutEighth and layoutNinth, so a text's ordinal does not
        // match the row passed just before it.
        this.textEighth = textEighth;
        this.layoutTenth = layoutTenth;
        this.textNinth = textNinth;
        this.layoutEleventh = layoutEleventh;
        this.textTenth = textTenth;
        this.layoutTwelfth = layoutTwelfth;
        this.textEleventh = textEleventh;
        this.layoutThirteenth = layoutThirteenth;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.layoutFourteenth = layoutFourteenth;
        this.textFourteenth = textFourteenth;
        this.layoutFifteenth = layoutFifteenth;
        this.textFifteenth = textFifteenth;
        this.layoutSixteenth = layoutSixteenth;
        this.textSixteenth = textSixteenth;
        this.layoutSeventeenth = layoutSeventeenth;
        this.layoutEighteenth = layoutEighteenth;
        this.layoutNineteenth = layoutNineteenth;
        // Three rows, layoutSeventeenth through layoutNineteenth, come before textSeventeenth, and
        // the last argument, textNineteenth, follows layoutTwentyFirst.
        this.textSeventeenth = textSeventeenth;
        this.layoutTwentieth = layoutTwentieth;
        this.textEighteenth = textEighteenth;
        this.layoutTwentyFirst = layoutTwentyFirst;
        this.textNineteenth = textNineteenth;
    }

    @Override
    public View getRoot() {
        return rootScrollView;
    }

}
