package panel;

import com.ttkx.live.App;

/** A picker panel whose list, once shown, selects its first row. */
public final class FirstRowPanel {

    public final PanelBinding binding;

    public FirstRowPanel(PanelBinding binding) {
        this.binding = binding;
    }

    public void show() {
        App.post(new androidx.activity.ActionRunnable(this, 26));
    }
}
