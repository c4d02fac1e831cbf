package panel;

import com.ttkx.live.App;

/** A picker panel whose list, once shown, selects its top item. */
public final class TopItemPanel {

    public final PanelBinding binding;

    public TopItemPanel(PanelBinding binding) {
        this.binding = binding;
    }

    public void show() {
        App.post(new androidx.activity.ActionRunnable(this, 28));
    }
}
