/*
 * Wraps a bitmap as a Resource whose recycle hands the bitmap to the given BitmapPool rather than
 * dropping it.
 */
package bitmaps;

import android.graphics.Bitmap;

import pool.BitmapPool;
import resource.Resource;

/** A bitmap resource that goes back to its pool when recycled. */
public final class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;
    private final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    public static BitmapResource of(Bitmap bitmap, BitmapPool bitmapPool) {
        // A null bitmap gives a null resource instead of a wrapper, so callers must check the
        // result.
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public void recycle() {
        bitmapPool.put(bitmap);
    }
}
