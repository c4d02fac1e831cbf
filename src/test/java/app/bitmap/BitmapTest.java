/*
 * Robolectric tests, using legacy graphics mode, for image helpers. A transcoder turns a bitmap
 * resource into JPEG bytes and recycles the bitmap. A delegate takes a different role depending on
 * its constructor: drawable transcoder, byte counter, log sink or view-binding root. The tests
 * also cover a registry that lists transcodable classes and the default viewing conditions of a
 * colour appearance model. A red 4 by 3 bitmap is the shared sample, and decoded output is checked
 * by its size and one nearly red pixel.
 */
package app.bitmap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import animated.AnimatedDrawable;
import app.tasks.ColorAppearanceModel;
import bitmaps.BitmapResource;
import bytes.BytesResource;
import com.ttkx.live.ui.custom.CustomLeftRightLayout;
import event.LogEvent;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import request.Request;
import resource.Resource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class BitmapTest {

    private static Bitmap red() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    /**
     * JPEG is lossy, so the pixel only has to be near red, with red above 240 and green and blue
     * below 16.
     */
    private static void assertRedJpeg(byte[] bytes) {
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(4, decoded.getWidth());
        assertEquals(3, decoded.getHeight());
        int pixel = decoded.getPixel(1, 1);
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
    }

    /**
     * Wraps a drawable in a resource whose recycle does nothing, so the drawable is never released
     * by the transcoders.
     */
    private static Resource<Drawable> holding(Drawable drawable) {
        return new Resource<Drawable>() {
            public Drawable get() { return drawable; }
            public void recycle() { }
        };
    }

    @Test
    public void bitmapBecomesJpegAndIsRecycled() {
        Bitmap bitmap = red();
        // The resource recycles with Bitmap::recycle, so transcoding must release the source
        // bitmap after encoding it.
        byte[] bytes = new BitmapBytesTranscoder().transcode(BitmapResource.of(bitmap, Bitmap::recycle), null).get();
        assertRedJpeg(bytes);
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void drawableTranscoderPicksByKind() {
        Resource<byte[]> animated = new BytesResource(new byte[0]);
        ResourceTranscoder other = (resource, options) -> animated;
        // With argument 0, bitmap drawables go through the JPEG transcoder, animated drawables go
        // to other, and any other drawable gives null.
        MultiRoleDelegate proxy = new MultiRoleDelegate((pool.BitmapPool) Bitmap::recycle, new BitmapBytesTranscoder(), other, 0);
        Resource result = proxy.transcode(holding(new BitmapDrawable(null, red())), null);
        assertRedJpeg((byte[]) result.get());
        assertSame(animated, proxy.transcode(holding(new AnimatedDrawable()), null));
        assertNull(proxy.transcode(holding(new ColorDrawable(Color.BLUE)), null));
    }

    @Test
    public void byteCounterKeepsTotalPeakAndCumulative() {
        MultiRoleDelegate counter = new MultiRoleDelegate();
        counter.addBytes(100);
        counter.addBytes(-30);
        counter.addBytes(50);
        // 100, -30 and 50 give a running total of 120 and a peak of 120, while pendingQueue adds
        // only the additions: 100 + 50 = 150.
        assertEquals(120, ((AtomicLong) counter.totalBytes).get());
        assertEquals(120, ((AtomicLong) counter.holder).get());
        assertEquals(150, ((AtomicLong) counter.pendingQueue).get());
        // Subtracting 200 makes the total -80, but the peak stays at 120.
        counter.addBytes(-200);
        assertEquals(120, ((AtomicLong) counter.holder).get());
    }

    @Test
    public void logSinkQueuesEventsWithoutTrailingThrowable() {
        Request request = new Request("req-1");
        ArrayDeque<LogEvent> queue = new ArrayDeque<>();
        MultiRoleDelegate sink = new MultiRoleDelegate(request, queue);
        // The trailing exception is not kept in args, so this event's args hold only a, and each
        // event carries the request.
        sink.info("{} {}", "a", new Exception());
        sink.warn("x", "p", "q");
        LogEvent first = queue.poll();
        assertSame(request, first.request);
        assertArrayEquals(new Object[]{"a"}, first.args);
        assertArrayEquals(new Object[]{"p", "q"}, queue.poll().args);
        // The sink takes its name from the request id.
        assertEquals("req-1", sink.getName());
    }

    @Test
    public void viewBindingRootByMode() {
        CustomLeftRightLayout layout = new CustomLeftRightLayout(RuntimeEnvironment.getApplication(), null);
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        // Argument 2 and argument 5 each return the view they were given as the root.
        assertSame(layout, new MultiRoleDelegate(layout, null, null, 2).getRoot());
        assertSame(frame, new MultiRoleDelegate(frame, null, null, 5).getRoot());
    }

    @Test
    public void registryFindsResourceClasses() {
        TranscoderRegistry registry = new TranscoderRegistry();
        registry.entries.add(new TranscoderRegistry.Entry<>(Bitmap.class, byte[].class, new BitmapBytesTranscoder()));
        registry.entries.add(new TranscoderRegistry.Entry<>(Drawable.class, byte[].class, new MultiRoleDelegate()));
        registry.entries.add(new TranscoderRegistry.Entry<>(Bitmap.class, byte[].class, new BitmapBytesTranscoder()));
        // The duplicate Bitmap entries still give byte[] only once, asking for Bitmap as the
        // target returns Bitmap with no entry needed, and an unmatched source gives an empty list.
        assertEquals(Arrays.asList(byte[].class), registry.findResourceClasses(Bitmap.class, byte[].class));
        assertEquals(Arrays.asList(Bitmap.class), registry.findResourceClasses(Bitmap.class, Bitmap.class));
        assertEquals(List.of(), registry.findResourceClasses(String.class, byte[].class));
    }

    @Test
    public void defaultViewingConditions() {
        ColorAppearanceModel model = ColorAppearanceModel.DEFAULT;
        // Checks the derived fields of the default model to within 5e-4, and 5e-3 for the
        // achromatic response, so any change to its inputs or formulas shows up here.
        assertEquals(0.1842, model.n, 5e-4);
        assertEquals(1.0169, model.nbb, 5e-4);
        assertEquals(1.0169, model.ncb, 5e-4);
        assertEquals(0.69, model.surround, 5e-4);
        assertEquals(1.0, model.nc, 5e-4);
        assertEquals(0.3884, model.fl, 5e-4);
        assertEquals(0.7894, model.flRoot, 5e-4);
        assertEquals(1.9092, model.z, 5e-4);
        assertEquals(29.98, model.achromaticResponse, 5e-3);
    }
}
