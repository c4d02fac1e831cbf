package androidx.activity;

import static org.junit.Assert.*;

import android.net.Uri;
import android.view.View;
import androidx.emoji2.text.*;
import androidx.lifecycle.oOoOoO0Oo0oO0o0O;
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

    static void idle(long ms) { ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS); }

    @Test
    public void screensAndStores() {
        var c = Robolectric.buildActivity(HistoryActivity.class).setup();
        View clear = c.get().binding.clearIcon;
        idle(0);
        assertEquals(View.GONE, clear.getVisibility());
        c.get().adapter.items.add(new com.ttkx.live.bean.History());
        c.pause().resume();
        idle(0);
        assertTrue(clear.getVisibility() == View.VISIBLE && clear.isFocusable());
        new oOoO0o0oOo0oO0Oo_2(Arrays.asList(new com.ttkx.live.bean.History()), 17).run();
        assertEquals("[{}]", utils.Prefs.getString("history", ""));
        App.post(new oOoO0o0oOo0oO0Oo_2(new Exception("m"), 18));
        List<Object> got = new ArrayList<>();
        new tasks.PendingUpdate(got::add, "v").post();
        tasks.Dispatcher.handlers.add(got::add);
        new tasks.Request("p").send();
        new deferred.DeferredAction(() -> got.add("fired")).schedule();
        var holder = new ComponentActivity.OoOoOo0O0o0oO0o0();
        holder.execute(() -> got.add("once"));
        idle(0);
        new oOoO0o0oOo0oO0Oo_2(holder, 1).run();
        assertEquals("m", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("v", "p", "fired", "once"), got);
        assertNull(holder.oOoOo0O0Oo0o0OoO);
        assertThrows(ClassCastException.class, () -> new oOoO0o0oOo0oO0Oo_2("x", 12).run());
    }

    @Test
    public void panelsSelectTheirItems() {
        PanelBinding[] b = new PanelBinding[4];
        for (int i = 0; i < 4; i++) b[i] = new PanelBinding(App.instance);
        messageUtil.PositionStore.position = 3;
        state.ItemStore.Holder.INSTANCE.items.addAll(Arrays.asList("a", "b"));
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
        Files.write(font.toPath(), new byte[]{0, 1, 0, 0});
        List<Object> got = new ArrayList<>();
        var callback = new androidx.emoji2.text.oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2() {
            @Override public void oOo0oOo0Oo0oO0Oo(OoOoOo0O0Oo0o0oO_2 m) { got.add(m.metadataList.capacity()); }
            @Override public void oOoOoOoOoOoOoO0o(Throwable e) { got.add(e.getMessage()); }
        };
        for (File f : new File[]{font, new File("missing")}) {
            var loader = new androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2(App.instance, Uri.fromFile(f), new androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOoOoOoOoOoOoO0o_2());
            loader.executor = Runnable::run;
            loader.load(callback);
            assertNull(loader.OoOoO0O0o0oOoO0O);
        }
        assertEquals(Arrays.asList(4, "fetchFonts result is not OK. (1)"), got);
        for (int started = 1; started >= 0; started--) {
            var owner = new oOoOoO0Oo0oO0o0O();
            owner.oOoOo0O0Oo0o0OoO = 1;
            owner.OoOoOo0O0o0oO0o0 = started;
            owner.OoOo0oO0o0o0oOo0 = false;
            owner.activityPaused();
            idle(700);
            assertEquals(started == 1 ? "ON_PAUSE" : "ON_STOP", owner.oOoO0OoO0oOo0oOo.event.name());
            assertEquals(started == 0, owner.OoOo0oO0o0o0oOo0);
        }
        var tracker = new androidx.room.oOoOoOo0oOo0o0oO_2();
        var client = new androidx.room.oOoOoOo0O0O0oO0o_2("db", tracker, Runnable::run);
        new oOoO0o0oOo0oO0Oo_2(client, 13).run();
        assertFalse(tracker.oOo0oO0o0O0O0Oo0.iterator().hasNext());
        client.onServiceConnected((cb, name) -> name.length());
        assertSame(client.oOoO0o0oOo0oO0Oo, tracker.oOo0oO0o0O0O0Oo0.iterator().next().getKey());
        assertEquals(2, client.oOoOoOo0O0O0oO0o);
        VodActivity vod = new VodActivity();
        CustomTitleView title = new CustomTitleView(App.instance, null);
        CustomTypeView type = new CustomTypeView(App.instance, null);
        vod.busy = title.busy = type.busy = true;
        new oOoO0o0oOo0oO0Oo_2(vod, 20).run();
        new oOoO0o0oOo0oO0Oo_2(title, 22).run();
        new oOoO0o0oOo0oO0Oo_2(type, 23).run();
        assertFalse(vod.busy || title.busy || type.busy);
    }
}
