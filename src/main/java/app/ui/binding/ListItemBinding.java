/*
 * Holds a row layout's LinearLayout root together with its icon ImageView and label TextView for
 * the ViewBinding interface. Callers build it through the constructor from views they have already
 * located. getRoot delegates to getRootLayout, which returns rootLayout for any type.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding for a row with an icon and a label; {@link #type} tells which layout built it. */
public final class ListItemBinding implements ViewBinding {
    public final int type;
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView labelText;

    @Override
    public final View getRoot() {
        switch (type) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public final LinearLayout getRootLayout() {
        switch (type) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * No argument is checked, so null views are stored as given.
     */
    public ListItemBinding(LinearLayout rootLayout, ImageView iconImage, TextView labelText, int type) {
        this.type = type;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
