package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

/** Holds the player's related-items row; the LinearLayout is the root. */
public final class PlayerRelatedHolder implements ViewBinding {
    public final LinearLayout rootLayout;

    public PlayerRelatedHolder(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
