/*
 * Drives the search, collect and site browsing screens against a local HTTP server that answers
 * for each site's api. Setup starts the server, resets the database singleton, inserts three sites
 * whose api path is their key, and then opens the home screen. Each test follows started-activity
 * intents by hand, building the next screen from the recorded intent. Helpers either click and
 * drain the main looper or poll a condition while requests finish off the main thread.
 */
package com.ttkx.live.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.db.AppDatabase;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    HttpServer server;
    HomeActivity home;

    /** The launcher, and two sites "a" and "b" whose api answers two videos each, named after the site and the query. */
    @Before
    public void sites() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below when each site's api
        // address is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String s = ex.getRequestURI().getPath().substring(1), q = ex.getRequestURI().getQuery();
            // Site "b" waits 500 ms before answering a "tea" query, so in the search test site "a"
            // answers first.
            if (s.equals("b") && q.endsWith("tea")) try { Thread.sleep(500); } catch (InterruptedException e) { }
            // Site "cut" returns JSON cut off mid-key. The others return two videos with ids
            // site+"1" and site+"2", the first named with the query appended, for example "a1
            // ac=detail&wd=tea".
            byte[] body = s.equals("cut") ? "{\"list\":[{\"vod".getBytes() : ("{\"list\":[{\"vod_id\":\"" + s + "1\",\"vod_name\":\"" + s + "1 " + q + "\"},{\"vod_id\":\"" + s + "2\",\"vod_name\":\"" + s + "2\"}]}").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        // A cached pool lets the delayed "b" reply run alongside the other requests instead of
        // holding them back.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // Clearing the singleton makes the next get() build the instance again rather than reuse
        // one from an earlier test.
        AppDatabase.instance = null;
        for (String key : new String[]{"a", "b", "cut"})
            AppDatabase.get().getDatabase().execSQL("INSERT INTO Site (`key`, api) VALUES (?, ?)", new Object[]{key, "http://127.0.0.1:" + server.getAddress().getPort() + "/" + key});
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static Intent started(Activity from, Class<?> type) {
        // Takes the next intent the activity asked to start and fails if it targets another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 500 times, 10 ms apart, draining the main looper each time, so about 5 seconds
     * pass before the final assertion fails.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads a row's text, taking the row itself when id is 0 and otherwise its child with that id.
     */
    static String text(ViewGroup list, int row, int id) {
        View view = list.getChildAt(row);
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }

    @Test
    public void searchCollectsEverySiteFiltersAndOpensAVideo() throws Exception {
        click(home.menu.searchRow);
        SearchActivity search = next(home, SearchActivity.class);
        // Searching with an empty keyword must start nothing.
        click(search.findViewById(R.id.search));
        assertNull(shadowOf(search).getNextStartedActivity());
        click(search.findViewById(R.id.keyboard));
        // Clicking the first child of the keyboard dialog's content must dismiss the dialog.
        click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) search.findViewById(R.id.keyword)).setText("tea");
        click(search.findViewById(R.id.search));
        // The keyword history is stored as a JSON array under "keyword", and the newest keyword is
        // shown as the first row.
        assertEquals("[\"tea\"]", Prefs.getString("keyword", null));
        assertEquals("tea", text(search.keywordView, 0, 0));
        CollectActivity collect = next(search, CollectActivity.class);
        // Tapping a history row starts another search with that keyword as the "keyword" extra.
        click(search.keywordView.getChildAt(0));
        assertEquals("tea", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));

        RecyclerView results = collect.findViewById(R.id.result), filters = collect.findViewById(R.id.filter);
        // Site b answers late: a's filter, tapped first, still shows only a's videos.
        await(() -> filters.getChildCount() == 1);
        click(filters.getChildAt(0));
        await(() -> filters.getChildCount() == 2);
        assertTrue(text(results, 0, R.id.name).endsWith("1 ac=detail&wd=tea"));
        String first = text(filters, 0, 0), second = text(filters, 1, 0);
        // The order of the two filters is not fixed, so either order is accepted.
        assertTrue((first + second).matches("ab|ba"));
        assertEquals(2, results.getChildCount());
        assertEquals(first + "2", text(results, 1, R.id.name));
        assertEquals(first, text(results, 1, R.id.site));
        // Enter on the second filter selects it as a key press would, and the first result row
        // then belongs to that site.
        filters.getChildAt(1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
        assertEquals(second, text(results, 0, R.id.site));
        click(results.getChildAt(1));
        // The tapped row's video id is sent as the "id" extra.
        assertEquals(second + "2", started(collect, VideoActivity.class).getStringExtra("id"));
    }

    @Test
    public void sitesListAndShowTheTappedOnesVideos() throws Exception {
        click(home.menu.sitesRow);
        VodActivity vod = next(home, VodActivity.class);
        ViewGroup sites = vod.findViewById(R.id.sites), videos = vod.findViewById(R.id.videos);
        // The first two rows show sites "a" and "b" in insertion order; "cut" is the third row.
        assertEquals("a b", text(sites, 0, 0) + " " + text(sites, 1, 0));
        click(sites.getChildAt(1));
        await(() -> videos.getChildCount() == 2);
        assertEquals("b1 ac=detail&wd=", text(videos, 0, 0));
        // Site "cut" answers text that is not JSON: no rows, busy cleared, no crash screen.
        click(sites.getChildAt(2));
        // A fixed pause is used instead of polling, since success here means nothing appears.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(vod.busy);
        assertEquals(0, videos.getChildCount());
        assertNull(shadowOf(App.instance).peekNextStartedActivity());
    }
}
