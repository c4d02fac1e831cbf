/*
 * Robolectric tests for small asynchronous jobs: the recent-keyword list in SearchActivity,
 * danmaku and episode handling in VideoActivity, and TaskRunnable built from different argument
 * kinds plus an integer. idle advances the main looper clock by a given number of milliseconds, so
 * timed visibility changes and delayed work can be checked at their exact edges. waitFor polls for
 * conditions that background threads complete.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.view.View;
import androidx.profileinstaller.*;
import androidx.recyclerview.widget.RecyclerView;
import app.bitmap.ResultCallback;
import app.render.RenderHandler;
import com.ttkx.live.App;
import com.ttkx.live.ui.activity.*;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /**
     * Advances the main looper clock by ms and runs every task due by then. idle(0) runs only the
     * tasks due now.
     */
    static void idle(long ms) { ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS); }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) { Thread.sleep(10); idle(0); }
        assertTrue(done.getAsBoolean());
    }

    static String read(File f) throws IOException { return new String(Files.readAllBytes(f.toPath())); }

    @Test
    public void searchKeepsEightRecentKeywords() {
        SearchActivity screen = Robolectric.setupActivity(SearchActivity.class);
        List<String> items = screen.keywordAdapter.items, events = new ArrayList<>();
        // Fills the list to eight entries, so that the next new keyword pushes one out.
        for (int i = 1; i <= 8; i++) items.add("k" + i);
        screen.keywordAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int s, int c) { events.add("changed " + s + c); }
            @Override public void onItemRangeInserted(int s, int c) { events.add("inserted " + s); }
            @Override public void onItemRangeRemoved(int s, int c) { events.add("removed " + s); }
        });
        // Searching an existing keyword moves it to the front, here k3 from index 2 to index 0.
        screen.search("k3");
        idle(0);
        assertEquals("[k3, k1, k2, k4, k5, k6, k7, k8]", items.toString());
        screen.search("new");
        idle(0);
        assertEquals("[new, k3, k1, k2, k4, k5, k6, k7]", items.toString());
        // The observer sees both searches. The move is reported as one change from 0 covering 8
        // items. The new keyword is an insert at 0, and dropping the ninth entry is a remove at 8.
        assertEquals("[changed 08, inserted 0, removed 8]", events.toString());
        assertEquals(View.VISIBLE, screen.keywordView.getVisibility());
        assertEquals(App.instance.gson.toJson(items), Prefs.getString("keyword", ""));
    }

    @Test
    public void videoScreenGetsDanmakuAndEpisodes() throws IOException {
        VideoActivity screen = Robolectric.setupActivity(VideoActivity.class);
        boolean[] prepared = {false};
        screen.binding.danmaku.callback = () -> prepared[0] = true;
        File xml = new File(App.instance.getCacheDir(), "d.xml");
        // p="1.5,1" is expected to give time 1500 ms, and &amp; becomes & in the item text.
        Files.write(xml.toPath(), "<i><d p=\"1.5,1\">hi &amp; yo</d></i>".getBytes());
        screen.loadDanmaku("file://" + xml);
        new app.callback.EpisodeCallback(screen).onResult(new ArrayList<>());
        idle(0);
        RenderHandler handler = screen.binding.danmaku.handler;
        assertSame(screen.danmuConfig, handler.config);
        assertTrue(handler.ready && prepared[0] && handler.frameTask != null);
        assertEquals("hi & yo 1500", handler.items.get(0).text + " " + handler.items.get(0).time);
        assertEquals(View.VISIBLE, screen.binding.episode.getVisibility());
        // The episode view stays visible at 999 ms and hides at exactly 1000 ms.
        idle(999);
        assertEquals(View.VISIBLE, screen.binding.episode.getVisibility());
        idle(1);
        assertEquals(View.GONE, screen.binding.episode.getVisibility());
    }

    @Test
    public void smallTasks() throws Exception {
        Prefs.put("update", true);
        List<Object> got = new ArrayList<>();
        new app.font.TypefaceCallback() {
            @Override public void onTypefaceReady(android.graphics.Typeface t) { got.add(t); }
        }.callbackSuccess(android.graphics.Typeface.DEFAULT);
        // The trailing integer selects what run does with the two arguments. Below, 12 reports a
        // prefixed error message, 13 makes one list equal another, 42 writes bytes to a file in a
        // directory that does not exist yet, and 8 starts the profile installer.
        new TaskRunnable(new app.update.Updater(), null, 9).run();
        new TaskRunnable(new ResultCallback() {
            @Override public void onError(String msg) { Prefs.put("msg", msg); }
        }, new Exception("bad"), 12).run();
        assertEquals("Could not parse the config. bad", Prefs.getString("msg", ""));
        List<Object> kept = new ArrayList<>(Arrays.asList(1)), synced = Arrays.asList(2, 3);
        new TaskRunnable(kept, synced, 13).run();
        assertEquals(synced, kept);
        // ErrorReporter logs the exception message under the tag it was given.
        new app.util.ErrorReporter("reporter").report(new Exception("boom"));
        idle(0);
        assertEquals(Arrays.asList(android.graphics.Typeface.DEFAULT), got);
        assertEquals("boom", ShadowLog.getLogsForTag("reporter").get(0).msg);
        File out = new File(App.instance.getCacheDir(), "m/out.bin");
        new TaskRunnable(out, new byte[]{1, 2}, 42).run();
        assertEquals("\1\2", read(out));
        File marker = new File(App.instance.getFilesDir(), ProfileInstaller.MARKER);
        new TaskRunnable(new ProfileInstallerInitializer(), App.instance, 8).run();
        // The marker file is still absent after 4999 ms. After 1000 ms more, it appears from
        // another thread, hence waitFor.
        idle(4999);
        Thread.sleep(100);
        assertFalse(marker.exists());
        idle(1000);
        waitFor(marker::exists);
    }
}
