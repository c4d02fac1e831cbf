package input;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.live.listeners.ClickDispatcher;

/** Shows or masks a password field from its icon; the icon is activated while the text shows. */
public final class PasswordToggle {

    public final EditText editText;
    private final ImageView icon;

    public PasswordToggle(EditText editText, ImageView icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(this, 12));
        refreshIconState();
    }

    public void refreshIconState() {
        icon.setActivated(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
