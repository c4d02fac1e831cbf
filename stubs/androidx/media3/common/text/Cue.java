// Stand-in for media3's text.Cue (not served here): a cue's text, kept in a Bundle.
package androidx.media3.common.text;

import android.os.Bundle;

public class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("text", text);
        return bundle;
    }

    /** This cue holds no bitmap to pass as a binder, so its binder form is its plain bundle. */
    public Bundle toBinderBasedBundle() {
        return toBundle();
    }

    public static Cue fromBundle(Bundle bundle) {
        return new Cue(bundle.getCharSequence("text"));
    }
}
