// Stand-in for media3's DataSourceBitmapLoader (androidx.media3.datasource): decodes bitmaps from bytes and from file or http uris.
package androidx.media3.datasource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class DataSourceBitmapLoader {

    public static Bitmap decode(DataSourceBitmapLoader loader, byte[] data) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) throw new IOException("Could not decode image data");
        return bitmap;
    }

    public static Bitmap load(DataSourceBitmapLoader loader, Uri uri) throws IOException {
        // Reads via java.net.URL; media3 reads via a DataSource, also opening content uris.
        try (InputStream in = new URL(uri.toString()).openStream()) {
            return decode(loader, in.readAllBytes());
        }
    }
}
