// Stand-in for appcompat's AppCompatTextView (not served here): a plain TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OoOo0OoO0OoO0oO0_2 extends TextView {
    public OoOo0OoO0OoO0oO0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
