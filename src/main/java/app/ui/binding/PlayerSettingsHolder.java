/*
 * Collects the views of one settings panel rooted at a LinearLayout, mixing plain TextViews with
 * the project's CustomUpDownView, CustomHorizontalGridView and CustomSeekView controls. The
 * constructor assigns each argument to the field of the same name and getRoot returns rootLayout;
 * nothing else runs here, so the behavior of the controls lives in their own classes and in
 * whatever code drives this holder.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ttkx.live.ui.custom.CustomHorizontalGridView;
import com.ttkx.live.ui.custom.CustomSeekView;
import com.ttkx.live.ui.custom.CustomUpDownView;

public final class PlayerSettingsHolder implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout qualityLayout;
    public final TextView titleText;
    /**
     * Five fields share the CustomUpDownView type (brightness, volume, contrast, sharpness,
     * gamma), so the compiler cannot catch a mix-up among them in the constructor call.
     */
    public final CustomUpDownView brightnessControl;
    public final TextView brightnessValue;
    public final CustomUpDownView volumeControl;
    public final TextView volumeValue;
    public final TextView speedValue;
    public final TextView labelText;
    public final CustomUpDownView contrastControl;
    public final CustomHorizontalGridView optionGrid;
    public final TextView hintText;
    public final TextView modeText;
    public final TextView statusText;
    public final TextView footerText;
    public final CustomSeekView seekBar;
    public final CustomUpDownView sharpnessControl;
    public final CustomUpDownView gammaControl;
    public final TextView resetText;

    /**
     * Takes nineteen views in fixed order and stores each without null checks; because the fields
     * are final, a holder reflects one inflation and has to be rebuilt for another.
     */
    public PlayerSettingsHolder(LinearLayout rootLayout, LinearLayout qualityLayout, TextView titleText, CustomUpDownView brightnessControl, TextView brightnessValue, CustomUpDownView volumeControl, TextView volumeValue, TextView speedValue, TextView labelText, CustomUpDownView contrastControl, CustomHorizontalGridView optionGrid, TextView hintText, TextView modeText, TextView statusText, TextView footerText, CustomSeekView seekBar, CustomUpDownView sharpnessControl, CustomUpDownView gammaControl, TextView resetText) {
        this.rootLayout = rootLayout;
        this.qualityLayout = qualityLayout;
        this.titleText = titleText;
        this.brightnessControl = brightnessControl;
        this.brightnessValue = brightnessValue;
        this.volumeControl = volumeControl;
        this.volumeValue = volumeValue;
        this.speedValue = speedValue;
        this.labelText = labelText;
        this.contrastControl = contrastControl;
        this.optionGrid = optionGrid;
        this.hintText = hintText;
        this.modeText = modeText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.seekBar = seekBar;
        this.sharpnessControl = sharpnessControl;
        this.gammaControl = gammaControl;
        this.resetText = resetText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
