/*
 * Holds the views of two different layouts under one set of fields so either can be used through
 * the ViewBinding interface. The constructor taking a CustomViewPager sets type 0, and the one
 * taking a CustomSearchView and CustomMic sets type 1. The same field names then hold different
 * widgets depending on which constructor ran, and getRoot returns rootLayout in both cases.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ttkx.live.ui.custom.CustomHorizontalGridView;
import com.ttkx.live.ui.custom.CustomMic;
import com.ttkx.live.ui.custom.CustomSearchView;
import com.ttkx.live.ui.custom.CustomTitleView;
import com.ttkx.live.ui.custom.CustomViewPager;

/** Binding shared by two layouts; {@link #type} tells which constructor built it. */
public final class LiveHomeBinding implements ViewBinding {
    public final int type;
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView labelText;
    /**
     * Declared as View because it holds an ImageView under type 0 and a CustomSearchView under
     * type 1; check type before casting.
     */
    public final View titleView;
    /**
     * A CustomViewPager for type 0, a CustomMic for type 1.
     */
    public final View pagerView;
    public final RecyclerView recyclerView;
    /**
     * A CustomTitleView for type 0, a RecyclerView for type 1.
     */
    public final View titleView2;
    /**
     * Typed ViewGroup because type 0 passes a LinearLayout here and type 1 a RecyclerView.
     */
    public final ViewGroup listContainer;

    public LiveHomeBinding(LinearLayout rootLayout, LinearLayout contentLayout, TextView labelText,
                           ImageView titleView, CustomViewPager pagerView, CustomHorizontalGridView recyclerView,
                           CustomTitleView titleView2, LinearLayout listContainer) {
        this.type = 0;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.titleView = titleView;
        this.pagerView = pagerView;
        this.recyclerView = recyclerView;
        this.titleView2 = titleView2;
        this.listContainer = listContainer;
    }

    @Override
    public final View getRoot() {
        // The outer switch and each inner switch resolve to rootLayout for every value, so the
        // root is the same field under either type.
        int current = type;
        switch (current) {
            case 0: {
                LinearLayout root;
                switch (current) {
                    case 0:
                        root = this.rootLayout;
                        break;
                    default:
                        root = this.rootLayout;
                        break;
                }
                return root;
            }
            default: {
                LinearLayout root;
                switch (current) {
                    case 0:
                        root = this.rootLayout;
                        break;
                    default:
                        root = this.rootLayout;
                        break;
                }
                return root;
            }
        }
    }

    /**
     * Parameter order differs from the type 0 constructor (listContainer comes third here, for
     * example), so arguments must follow this signature.
     */
    public LiveHomeBinding(LinearLayout rootLayout, TextView labelText, RecyclerView listContainer,
                           CustomSearchView titleView, CustomMic pagerView, LinearLayout contentLayout,
                           RecyclerView recyclerView, RecyclerView titleView2) {
        this.type = 1;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.listContainer = listContainer;
        this.titleView = titleView;
        this.pagerView = pagerView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView2 = titleView2;
    }
}
