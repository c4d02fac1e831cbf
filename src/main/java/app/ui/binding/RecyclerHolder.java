/*
 * Binds one of three related layouts, each with its own constructor that fixes kind: 0 for a
 * CustomLeftRightLayout root holding image views, 1 for a LinearLayout with a CustomRecyclerView,
 * 2 for a LinearLayout of text views. Every root is stored in container, and getRoot and
 * getContainer both return that same object, differing only in declared type.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ttkx.live.ui.custom.CustomLeftRightLayout;
import com.ttkx.live.ui.custom.CustomRecyclerView;

public final class RecyclerHolder implements ViewBinding {
    // Selects which of the three layouts this binding was built for
    public final int kind;
    /**
     * CustomLeftRightLayout is assigned here, so it is a LinearLayout subclass; that is what lets
     * kind 0 share this field.
     */
    public final LinearLayout container;
    /**
     * Declared as View because kind 2 passes TextViews where kind 1 passes an ImageView or a
     * CustomRecyclerView, so cast only after checking kind.
     */
    public final View leftView;
    public final View rightView;
    public final View bottomView;
    public final TextView labelText;

    public RecyclerHolder(LinearLayout container, TextView labelText, TextView rightView, TextView leftView, TextView bottomView) {
        this.kind = 2;
        this.container = container;
        this.labelText = labelText;
        this.rightView = rightView;
        this.leftView = leftView;
        this.bottomView = bottomView;
    }

    public RecyclerHolder(LinearLayout container, ImageView leftView, CustomRecyclerView rightView, ImageView bottomView, TextView labelText) {
        this.kind = 1;
        this.container = container;
        this.leftView = leftView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.labelText = labelText;
    }

    public RecyclerHolder(CustomLeftRightLayout container, ImageView leftView, ImageView bottomView, TextView labelText, TextView rightView) {
        this.kind = 0;
        this.container = container;
        this.leftView = leftView;
        this.bottomView = bottomView;
        this.labelText = labelText;
        this.rightView = rightView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                // The cast mirrors the kind 0 constructor; the returned object is the same
                // container the other branches return.
                return (CustomLeftRightLayout) this.container;
            case 1:
                return getContainer();
            default:
                return getContainer();
        }
    }

    public final LinearLayout getContainer() {
        switch (this.kind) {
            case 1:
                return this.container;
            default:
                return this.container;
        }
    }
}
