package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

/** Holds the overlay drawn over the player; the FrameLayout is the root. */
public final class PlayerOverlayHolder implements ViewBinding {
    public final FrameLayout rootFrame;

    public PlayerOverlayHolder(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    @Override
    public final View getRoot() {
        return this.rootFrame;
    }
}
