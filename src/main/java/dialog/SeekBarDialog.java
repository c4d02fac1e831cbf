/*
 * Wraps a Slider in a FrameLayout and a SliderBinding, and shows them in a Dialog from the
 * constructor. The slider starts at the saved slider_value preference, with 0 as the default.
 * Slider clicks go to a ClickDispatcher with code 7, which receives this dialog, its listener
 * included.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import app.live.listeners.ClickDispatcher;
import app.ui.binding.SliderBinding;

import com.google.android.material.slider.Slider;

import utils.Prefs;

/** Picks a value on a slider; clicking the slider confirms it. */
public final class SeekBarDialog {

    public interface Listener {
        void onValueSelected(int value);
    }

    public final SliderBinding binding;
    public final Listener listener;
    public final Dialog dialog;

    public SeekBarDialog(Activity activity, Listener listener) {
        this.listener = listener;
        FrameLayout root = new FrameLayout(activity);
        Slider slider = new Slider(activity, null);
        slider.setValue(Prefs.getInt("slider_value", 0));
        root.addView(slider);
        binding = new SliderBinding(root, slider, 0);
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        slider.setOnClickListener(new ClickDispatcher(this, 7));
        dialog.show();
    }
}
