package panel;

import com.ttkx.live.App;

/** A picker panel whose list, once shown, selects the stored position. */
public final class PositionPanel {

    public final PanelBinding binding;

    public PositionPanel(PanelBinding binding) {
        this.binding = binding;
    }

    public void show() {
        App.post(new androidx.activity.ActionRunnable(this, 27));
    }
}
