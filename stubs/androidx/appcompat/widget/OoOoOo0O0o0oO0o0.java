// Stand-in for appcompat's AppCompatButton (not served here): a plain Button.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class OoOoOo0O0o0oO0o0 extends Button {
    public OoOoOo0O0o0oO0o0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
