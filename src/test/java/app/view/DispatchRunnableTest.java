/*
 * Robolectric tests around config fetching and DispatchRunnable. They cover ConfigFetcher.refresh
 * on a filled, an empty and a missing source; DispatchRunnable loading a live config from its url
 * or from a copy cached in Prefs; and results forwarded to callbacks, screens and futures. They
 * also cover CallLock and the fan-out of Room table invalidations. The shared callback records
 * "ok", the result text or "error" in heard, which is cleared before each case that checks it.
 */
package app.view;

import static org.junit.Assert.*;

import android.net.Uri;
import android.view.View;
import androidx.room.*;
import app.bitmap.ResultCallback;
import app.live.*;
import com.ttkx.live.App;
import com.ttkx.live.bean.Config;
import com.ttkx.live.ui.activity.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    final List<String> heard = new ArrayList<>();
    /**
     * Maps success, onResult and onError to entries in heard, so one list shows which path fired
     * and in what order.
     */
    final ResultCallback cb = new ResultCallback() {
        @Override public void success() { heard.add("ok"); }
        @Override public void onResult(String result) { heard.add(result); }
        @Override public void onError(String message) { heard.add("error"); }
    };

    static String file(String name, String text) throws Exception {
        File f = new File(App.instance.getFilesDir(), name);
        Files.write(f.toPath(), text.getBytes());
        return Uri.fromFile(f).toString();
    }

    static void idle() { ShadowLooper.idleMainLooper(); }

    @Test
    public void configFetchAndSource() throws Exception {
        // A filled file gives "ok", resets the index to 0, caches the content as cache file 0 and
        // keeps its url. An empty file gives "ok" and a missing one gives "error"; both leave the
        // index at 4 and take the LiveManager's current url.
        String[] urls = {file("w", "img"), file("e", ""), "file:///missing"};
        String[] outcome = {"ok", "ok", "error"};
        for (int i = 0; i < 3; i++) {
            // The index is set to 4 before each case, so that a reset to 0 can be seen.
            utils.Setting.putIndex(4);
            heard.clear();
            ConfigFetcher fetcher = new ConfigFetcher(Config.find(urls[i], 2));
            fetcher.refresh(cb);
            // Waits up to 100 rounds of 50 ms for the first callback.
            for (int t = 0; t < 100 && heard.isEmpty(); t++) { Thread.sleep(50); idle(); }
            assertEquals(outcome[i], heard.get(0));
            assertEquals(i == 0 ? 0 : 4, utils.Setting.getIndex());
            assertEquals(i == 0 ? urls[0] : LiveManager.Holder.instance.config().getUrl(), fetcher.config.getUrl());
            assertEquals(2, fetcher.config.getType());
            if (i == 0) assertEquals("img", new String(Files.readAllBytes(app.file.FileUtil.getCacheFile(0).toPath())));
        }

        String live = file("l", "{\"lives\":[{\"name\":\"Fetched\"}]}");
        utils.Prefs.put("configs", "[{\"url\":\"file:///gone\",\"type\":1,\"cache\":true,\"json\":\"{\\\"lives\\\":[{\\\"name\\\":\\\"Cached\\\"}]}\"}]");
        for (String url : new String[]{"file:///gone", live}) {
            LiveManager m = new LiveManager().init().setConfig(Config.find(url, 1));
            new DispatchRunnable(m, cb, 11).run();
            // == works here because the loop goes over the same String objects that were put in
            // the array.
            assertEquals(url == live ? "Fetched" : "Cached", m.getLives().get(0).getName());
        }
        // The cached json is a lone "{", which cannot be parsed, so the fallback ends in "error".
        utils.Prefs.put("configs", "[{\"url\":\"file:///bad\",\"type\":1,\"cache\":true,\"json\":\"{\"}]");
        idle();
        heard.clear();
        new DispatchRunnable(new LiveManager().init().setConfig(Config.find("file:///bad", 1)), cb, 11).run();
        idle();
        assertEquals(Arrays.asList("error"), heard);
    }

    @Test
    public void listsAndResultsReachTheirScreens() throws Exception {
        // With code 13, a callback and a file, the file path is delivered through onResult.
        new DispatchRunnable(cb, new File("/a/b"), 13).run();
        assertEquals("/a/b", heard.get(0));

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        new video.VideoListReceiver(video).onResult(new ArrayList<>());
        idle();
        assertEquals(View.VISIBLE, video.binding.panel.getVisibility());
        // The panel shows after the result and hides once one second has passed.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, video.binding.panel.getVisibility());

        future.SettableResult<String> pending = new future.SettableResult<>();
        // The forwarded result completes with the payload's value after the posted result is
        // delivered on the main looper.
        future.PendingResult<String> forwarded = androidx.media3.common.util.Util.forward(pending);
        pending.post(new model.Payload("v", null));
        idle();
        assertEquals("v", forwarded.get());
    }

    @Test
    public void lockAndInvalidation() throws Exception {
        var lock = new concurrent.CallLock();
        // CallLock rethrows the action's exception and still lets another thread run afterwards.
        // The join is bounded at 2 s.
        assertThrows(IllegalStateException.class, () -> lock.run(() -> { throw new IllegalStateException(); }));
        var next = new Thread(() -> { try { lock.run(() -> heard.add("ran")); } catch (InterruptedException e) { } });
        next.start();
        next.join(2000);
        // With a null first argument and code 0, run throws before the runnable runs, so "no"
        // never appears.
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(null, (Runnable) () -> heard.add("no"), 0).run());
        assertEquals(Arrays.asList("ran"), heard);

        // A client invalidation for A and c reaches the a,b observer as {a}: A is matched to table
        // a, and c, which the tracker does not know, is dropped. The multi-instance observer is
        // not called for invalidations coming from the client.
        var tracker = new InvalidationTracker("a", "b");
        var client = new MultiInstanceInvalidationClient("db", tracker, Runnable::run);
        List<Set<String>> got = new ArrayList<>();
        tracker.addObserver(new InvalidationTracker.Observer("a", "b") {
            @Override public void onInvalidated(Set<String> tables) { got.add(tables); }
        });
        tracker.addObserver(new MultiInstanceInvalidationObserver(new String[]{"a"}) {
            @Override public void onInvalidated(Set<String> tables) { got.add(null); }
        });
        ((MultiInstanceInvalidationCallback) client.callback).onInvalidation(new String[]{"A", "c"});
        assertEquals(Arrays.asList(Collections.singleton("a")), got);
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(null, (Runnable) () -> { }, 10).run());
    }
}
