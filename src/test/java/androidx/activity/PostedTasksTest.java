/*
 * Robolectric tests that drive the app's posted runnables through the main looper and then check
 * what they did. They cover the history screen's clear icon and stored history, a toast built from
 * an exception, updates and deferred actions reaching a shared list in posting order, panels
 * choosing a position, an emoji font loader that succeeds or fails, the process lifecycle owner
 * choosing between pause and stop, and a Room client registering its observer. Each step posts
 * work and then calls idle, so the queued tasks run before the asserts.
 */
package androidx.activity;

import static org.junit.Assert.*;

import android.net.Uri;
import android.view.View;
import androidx.emoji2.text.*;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.ttkx.live.App;
import com.ttkx.live.ui.activity.*;
import com.ttkx.live.ui.custom.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import panel.*;

@RunWith(RobolectricTestRunner.class)
public class PostedTasksTest {

    /**
     * Advances the shadow clock by ms and runs the tasks due by then: idle(0) runs only what is
     * already due, and idle(700) also lets delayed posts fire.
     */
    static void idle(long ms) { ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS); }

    @Test
    public void screensAndStores() {
        var c = Robolectric.buildActivity(HistoryActivity.class).setup();
        View clear = c.get().binding.clearIcon;
        // With no history the clear icon stays GONE after the posted update has run.
        idle(0);
        assertEquals(View.GONE, clear.getVisibility());
        c.get().adapter.items.add(new com.ttkx.live.bean.History());
        // Pause and resume bring the update back; now that there is one item, the icon must be
        // visible and focusable.
        c.pause().resume();
        idle(0);
        assertTrue(clear.getVisibility() == View.VISIBLE && clear.isFocusable());
        // Argument 17 stores the list in prefs under history, and a single empty History is stored
        // as [{}].
        new ActionRunnable(Arrays.asList(new com.ttkx.live.bean.History()), 17).run();
        assertEquals("[{}]", utils.Prefs.getString("history", ""));
        // Argument 18 with an exception should show its message as a toast, which is checked after
        // the later idle.
        App.post(new ActionRunnable(new Exception("m"), 18));
        // These four sources each add to got, and the final assert expects v, p, fired, once in
        // that order, so posting order matters.
        List<Object> got = new ArrayList<>();
        new tasks.PendingUpdate(got::add, "v").post();
        tasks.Dispatcher.handlers.add(got::add);
        new tasks.Request("p").send();
        new deferred.DeferredAction(() -> got.add("fired")).schedule();
        var holder = new ComponentActivity.ReportFullyDrawnExecutorImpl();
        holder.execute(() -> got.add("once"));
        idle(0);
        // After argument 1 runs on the executor its runnable field must be null, and once must
        // appear in got exactly once.
        new ActionRunnable(holder, 1).run();
        assertEquals("m", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("v", "p", "fired", "once"), got);
        assertNull(holder.runnable);
        // Argument 12 given a String instead of its expected target type fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new ActionRunnable("x", 12).run());
    }

    @Test
    public void panelsSelectTheirItems() {
        PanelBinding[] b = new PanelBinding[4];
        for (int i = 0; i < 4; i++) b[i] = new PanelBinding(App.instance);
        // Only PositionPanel, the binding at index 2, follows this stored position of 3; the other
        // three select 0.
        messageUtil.PositionStore.position = 3;
        state.ItemStore.Holder.INSTANCE.items.addAll(Arrays.asList("a", "b"));
        // The current item b is at index 1 of items, which is the position CurrentItemPanel must
        // select.
        state.ItemStore.Holder.INSTANCE.current = "b";
        CurrentItemPanel current = new CurrentItemPanel(App.instance);
        new FirstItemPanel(b[0]).show();
        new FirstRowPanel(b[1]).show();
        new PositionPanel(b[2]).show();
        new TopItemPanel(b[3]).show();
        current.show();
        idle(0);
        for (int i = 0; i < 4; i++) assertEquals(i == 2 ? 3 : 0, b[i].recycler.selectedPosition);
        assertEquals(1, ((CustomRecyclerView) current.binding.itemList).selectedPosition);
    }

    @Test
    public void libraryTasks() throws Exception {
        File font = new File(App.instance.getCacheDir(), "emoji.ttf");
        // Loading this small font must report a metadata capacity of 4, and the missing file must
        // report the fetchFonts failure with status 1.
        Files.write(font.toPath(), new byte[]{0, 1, 0, 0});
        List<Object> got = new ArrayList<>();
        var callback = new androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback() {
            @Override public void onLoaded(MetadataRepo m) { got.add(m.metadataList.capacity()); }
            @Override public void onFailed(Throwable e) { got.add(e.getMessage()); }
        };
        for (File f : new File[]{font, new File("missing")}) {
            var loader = new androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader(App.instance, Uri.fromFile(f), new androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper());
            // A direct executor makes load run synchronously, so the callback has fired before the
            // asserts, and the loader must have dropped its callback after either outcome.
            loader.executor = Runnable::run;
            loader.load(callback);
            assertNull(loader.callback);
        }
        assertEquals(Arrays.asList(4, "fetchFonts result is not OK. (1)"), got);
        // With started at 1, pausing the one resumed activity dispatches only ON_PAUSE. With
        // started at 0 it goes on to ON_STOP and sets stopSent. idle(700) lets the delayed
        // dispatch fire.
        for (int started = 1; started >= 0; started--) {
            var owner = new ProcessLifecycleOwner();
            owner.resumedCounter = 1;
            owner.startedCounter = started;
            owner.stopSent = false;
            owner.activityPaused();
            idle(700);
            assertEquals(started == 1 ? "ON_PAUSE" : "ON_STOP", owner.registry.event.name());
            assertEquals(started == 0, owner.stopSent);
        }
        var tracker = new androidx.room.InvalidationTracker();
        var client = new androidx.room.MultiInstanceInvalidationClient("db", tracker, Runnable::run);
        // Argument 13 runs before any connection and adds no observer to the tracker.
        new ActionRunnable(client, 13).run();
        assertFalse(tracker.observerMap.iterator().hasNext());
        // The service stub returns name.length(), so for db the client id becomes 2, and
        // connecting registers the client's observer.
        client.onServiceConnected((cb, name) -> name.length());
        assertSame(client.observer, tracker.observerMap.iterator().next().getKey());
        assertEquals(2, client.clientId);
        VodActivity vod = new VodActivity();
        CustomTitleView title = new CustomTitleView(App.instance, null);
        CustomTypeView type = new CustomTypeView(App.instance, null);
        // Arguments 20, 22 and 23 each clear the busy flag on their own target.
        vod.busy = title.busy = type.busy = true;
        new ActionRunnable(vod, 20).run();
        new ActionRunnable(title, 22).run();
        new ActionRunnable(type, 23).run();
        assertFalse(vod.busy || title.busy || type.busy);
    }
}
