package panel;

import com.ttkx.live.App;

/** A picker panel whose list, once shown, selects its first item. */
public final class FirstItemPanel {

    public final PanelBinding binding;

    public FirstItemPanel(PanelBinding binding) {
        this.binding = binding;
    }

    public void show() {
        App.post(new androidx.activity.ActionRunnable(this, 25));
    }
}
