/*
 * Robolectric tests of screen-level work. The settings reset replaces the database, clears sites
 * and reloads live sources from a local file; home and history screens and player views are
 * updated by posted tasks; events reach a registered target and pickers select positions. Room's
 * invalidation tracker is checked on disconnect and auto-close, and a job thread is started
 * through a posted task. Each test queues work and runs the main looper before asserting.
 */
package androidx.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;
import app.live.LiveManager;
import com.ttkx.live.App;
import com.ttkx.live.bean.*;
import com.ttkx.live.db.AppDatabase;
import com.ttkx.live.ui.activity.*;
import com.ttkx.live.ui.custom.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import picker.*;

@RunWith(RobolectricTestRunner.class)
public class ScreenTasksTest {

    /**
     * Runs the main-looper tasks that are due now, without advancing the clock.
     */
    static void idle() { ShadowLooper.idleMainLooper(); }

    @Test
    public void customResetClearsAndReloads() throws Exception {
        File f = new File(App.instance.getFilesDir(), "live.json");
        // A local live config with one live named R, which the reset must load in place of old.
        Files.write(f.toPath(), "{\"lives\":[{\"name\":\"R\"}],\"rules\":[]}".getBytes());
        utils.Prefs.put("live_url", Uri.fromFile(f).toString());
        var custom = Robolectric.buildActivity(SettingCustomActivity.class).setup();
        LiveManager lm = LiveManager.Holder.instance;
        AppDatabase old = AppDatabase.get();
        config.SiteConfig.Holder.INSTANCE.sites.add(new Site());
        lm.init().getLives().add(new Live("old", ""));
        custom.get().findViewById(com.ttkkksx.livf.R.id.resetText).performClick();
        // The reset finishes asynchronously, so this polls up to 100 times at 50 ms each, about 5
        // seconds, until the first live is no longer old.
        for (int t = 0; t < 100 && (lm.getLives().isEmpty() || lm.getLives().get(0).getName().equals("old")); t++) {
            Thread.sleep(50);
            idle();
        }
        // The reset must have opened a new database instance rather than reusing the old one.
        assertNotSame(old, AppDatabase.instance);
        assertTrue(config.SiteConfig.Holder.INSTANCE.sites.isEmpty());
        assertEquals("R", lm.getLives().get(0).getName());
        assertEquals(1, lm.getLives().size());
        Activity before = custom.get();
        before.finish();
        // Running argument 3 on the finished activity must not make the controller hand back a
        // different activity.
        new SmallTaskRunnable(before, 3).run();
        assertSame(before, custom.get());
    }

    @Test
    public void screensAndPlayerViews() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The loaded call must leave the home progress layout in state 1 once the looper has run.
        new listeners.HomeTask(home).loaded();
        // Argument 14 with an exception shows its message as a toast after idle.
        App.post(new SmallTaskRunnable(new Exception("m"), 14));
        idle();
        assertTrue(history.binding.image.isFocusable());
        assertEquals(1, ((ProgressLayout) home.getBinding().progress.layout).state);
        assertEquals("m", ShadowToast.getTextOfLatestToast());

        var player = new player.VideoPlayer();
        player.position = 42;
        player.playing = true;
        var seek = new CustomSeekView(App.instance, null);
        seek.player = player;
        // Argument 21 copies the player's position, 42, into the seek view.
        new SmallTaskRunnable(seek, 21).run();
        var d = new controller.DanmakuController();
        d.player = player;
        d.danmakuView = new master.flame.danmaku.ui.widget.DanmakuView(App.instance, null);
        d.danmakuView.prepare();
        // Marks the handler ready so that sync acts on it; each pass must set view and handler
        // visibility to the danmaku pref.
        d.danmakuView.handler.ready = true;
        for (boolean on : new boolean[]{false, true}) {
            utils.Prefs.put("danmaku", on);
            d.sync();
            idle();
            assertEquals(on, d.danmakuView.danmakuVisible && d.danmakuView.handler.visible);
        }
        // The seek view and the danmaku timer must both have taken the player's position, 42.
        assertEquals(Arrays.asList(42L, 42L), Arrays.asList(seek.position, d.danmakuView.handler.timer.time));
        var control = new controller.PlayerController();
        control.player = player;
        // Stop is called twice on purpose: the second call must not fail, and afterwards the
        // player is released and the controller has dropped it.
        control.stop();
        control.stop();
        idle();
        assertTrue(player.released && control.player == null);
    }

    @Test
    public void eventsAndPickers() {
        List<Object> got = new ArrayList<>();
        // While registered, the target receives the posted event e; it is unregistered before the
        // asserts.
        event.DeliverTask.Target target = got::add;
        event.Dispatcher.register(target);
        new event.PendingEvent("e").post();
        PickerBinding b = new PickerBinding(App.instance);
        Track track = new Track();
        // Track index 2 must become the selected position of the picker binding's list.
        track.index = 2;
        new SelectTask(b, track).post();
        EpisodePicker episodes = new EpisodePicker(App.instance);
        TrackPicker tracks = new TrackPicker(App.instance);
        // Items 1 and 2 are activated or selected and item 0 is not, so both pickers must select
        // index 1, the first marked item.
        for (int i = 0; i < 3; i++) {
            episodes.episodes.add(new Episode());
            episodes.episodes.get(i).setActivated(i > 0);
            tracks.adapter.items.add(new Track());
            tracks.adapter.items.get(i).setSelected(i > 0);
        }
        LivePicker live = new LivePicker(App.instance);
        IndexPicker index = new IndexPicker(App.instance);
        // IndexPicker must select this stored index, 4, and LivePicker is expected to select -1 in
        // this setup.
        utils.Setting.putIndex(4);
        LiveManager.Holder.instance.init();
        episodes.show();
        tracks.show();
        live.show();
        index.show();
        idle();
        event.Dispatcher.unregister(target);
        assertEquals(Arrays.asList("e", 2, 1, 1, -1, 4), Arrays.asList(got.get(0), b.list.selectedPosition, episodes.binding.grid.selectedPosition,
                tracks.binding.recycler.selectedPosition, live.binding.list.selectedPosition, index.binding.list.selectedPosition));
    }

    @Test
    public void roomCountsJobsAndThrows() throws Exception {
        // A tracker over two tables, a and b; counts holds one observer count and one trigger flag
        // per table.
        var tracker = new androidx.room.InvalidationTracker("a", "b");
        var client = new androidx.room.MultiInstanceInvalidationClient("db", tracker, Runnable::run);
        tracker.addObserver(client.observer);
        var counts = tracker.observedTableTracker;
        // Disconnecting removes the client's observer, so both tables drop back to zero observers
        // and no triggers.
        client.onServiceDisconnected();
        assertArrayEquals(new long[]{0, 0}, counts.tableObservers);
        assertArrayEquals(new boolean[]{false, false}, counts.triggerStates);
        // The observer is added again so that auto-close has state to reset.
        tracker.addObserver(client.observer);
        List<String> got = new ArrayList<>();
        tracker.cleanupStatement = () -> got.add("closed");
        tracker.initialized = true;
        tracker.onAutoClose.run();
        // Auto-close must run cleanupStatement, mark the tracker uninitialized, turn the first
        // trigger off and set needsSync.
        assertFalse(tracker.initialized || counts.triggerStates[0] || !counts.needsSync);
        // schedule posts a task that, once idle has run it, must start the job thread; join waits
        // up to 2 seconds for the thread to add job.
        var job = new work.JobHolder(() -> got.add("job"));
        job.schedule();
        idle();
        job.job.join(2000);
        assertEquals(Arrays.asList("closed", "job"), got);
        // Argument 8 with a null target throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new SmallTaskRunnable(null, 8).run());
    }
}
