package fonts;

import android.net.Uri;

/** A fetched font: the provider's result code (0 is OK) and the font file's uri. */
public final class FontResult {

    public final int resultCode;
    public final Uri uri;

    public FontResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
