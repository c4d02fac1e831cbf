/*
 * Wraps a Slider and the FrameLayout around it. The caller supplies variant, but every branch of
 * getRoot and getContainer returns the same container, so the root never depends on it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

public final class SliderBinding implements ViewBinding {
    // Identifies the layout this binding was inflated from; every variant shares the same root.
    public final int variant;

    public final FrameLayout container;

    public final Slider slider;

    /**
     * variant is stored as given, with no range check; any int works, because values other than 0
     * and 1 fall through to the default branch.
     */
    public SliderBinding(FrameLayout rootView, Slider slider, int variant) {
        this.variant = variant;
        this.container = rootView;
        this.slider = slider;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getContainer();
            case 1:
                return getContainer();
            default:
                return getContainer();
        }
    }

    public FrameLayout getContainer() {
        switch (variant) {
            case 0:
                return container;
            case 1:
                return container;
            default:
                return container;
        }
    }

}
