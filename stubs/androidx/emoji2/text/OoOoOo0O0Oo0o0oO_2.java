// Stand-in for emoji2's MetadataRepo (not served here): the emoji typeface and its metadata.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class OoOoOo0O0Oo0o0oO_2 {
    public final Typeface typeface;
    public final ByteBuffer metadataList;

    public OoOoOo0O0Oo0o0oO_2(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
