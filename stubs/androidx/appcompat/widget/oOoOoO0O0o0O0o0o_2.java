// Stand-in for appcompat's AppCompatEditText (not served here): a plain EditText.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class oOoOoO0O0o0O0o0o_2 extends EditText {
    public oOoOoO0O0o0O0o0o_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
