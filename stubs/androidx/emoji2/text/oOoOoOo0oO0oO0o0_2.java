// Stand-in for emoji2's MetadataListReader (not served here): keeps the font's bytes as its metadata, parses no tables.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class oOoOoOo0oO0oO0o0_2 {

    public static ByteBuffer oOoOoOoOoOoOoO0o(ByteBuffer font) {
        return font.asReadOnlyBuffer();
    }
}
