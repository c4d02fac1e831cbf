/*
 * Binds a small layout made of two TextViews whose root is the primary text itself, for any of
 * several layout variants identified by an int kind passed to the constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextPairHolder implements ViewBinding {
    public final int kind;
    public final TextView primaryText;
    public final TextView secondaryText;

    @Override
    public final View getRoot() {
        // Every branch, including default for values outside 0 to 6, returns the same primaryText,
        // so kind never changes which view is the root.
        switch (this.kind) {
            case 0:
                return getPrimaryText();
            case 1:
                return getPrimaryText();
            case 2:
                return getPrimaryText();
            case 3:
                return getPrimaryText();
            case 4:
                return getPrimaryText();
            case 5:
                return getPrimaryText();
            case 6:
                return getPrimaryText();
            default:
                return getPrimaryText();
        }
    }

    public final TextView getPrimaryText() {
        switch (this.kind) {
            case 0:
                return this.primaryText;
            case 1:
                return this.primaryText;
            case 2:
                return this.primaryText;
            case 3:
                return this.primaryText;
            case 4:
                return this.primaryText;
            case 5:
                return this.primaryText;
            case 6:
                return this.primaryText;
            default:
                return this.primaryText;
        }
    }

    /**
     * Unlike the other holders here, kind is supplied by the caller rather than fixed by the
     * constructor, and any int is accepted.
     */
    public TextPairHolder(TextView primaryText, TextView secondaryText, int kind) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
