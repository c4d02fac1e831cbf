// Stand-in for emoji2's MetadataListReader (not served here): keeps the font's bytes as its metadata, parses no tables.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class MetadataListReader {

    public static ByteBuffer read(ByteBuffer font) {
        return font.asReadOnlyBuffer();
    }
}
