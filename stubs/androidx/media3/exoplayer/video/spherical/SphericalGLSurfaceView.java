// Stand-in for media3's exoplayer.video.spherical.SphericalGLSurfaceView (not served here): a plain View that takes its surface texture on the main thread.
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

import app.view.DispatchRunnable;

public final class SphericalGLSurfaceView extends View {
    public SurfaceTexture surfaceTexture;

    public SphericalGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The renderer made a texture: the view takes it on the main thread. */
    public void onSurfaceTextureAvailable(SurfaceTexture texture) {
        post(new DispatchRunnable(this, texture, 8));
    }

    public static void setSurfaceTexture(SphericalGLSurfaceView view, SurfaceTexture texture) {
        view.surfaceTexture = texture;
    }
}
