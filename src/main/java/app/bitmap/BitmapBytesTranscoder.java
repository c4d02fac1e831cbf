/*
 * Compresses the input bitmap to JPEG at quality 100 into memory, calls recycle on the input
 * resource, and returns the compressed bytes as a new resource.
 */
package app.bitmap;

import options.Options;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import resource.Resource;

import bytes.BytesResource;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    public BitmapBytesTranscoder() {
    }

    @Override // ResourceTranscoder
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        // Recycle runs only after compress has read the bitmap, so the bytes are already copied
        // out.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
