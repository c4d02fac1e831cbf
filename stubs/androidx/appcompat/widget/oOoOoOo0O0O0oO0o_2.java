// Stand-in for appcompat's AppCompatImageView (not served here): a plain ImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class oOoOoOo0O0O0oO0o_2 extends ImageView {
    public oOoOoOo0O0O0oO0o_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
