/*
 * Exercises the live channel list and the video screen. The first test writes a live configuration
 * to a temporary file, points the "live_url" preference at it and plays a channel. It then checks
 * that channels kept by long taps survive a reload after the file is deleted, and that a reset
 * from settings destroys the spider loaded for the second entry. The second test serves a site
 * reply from a local server and checks the episode list, the panel of other videos, the danmaku
 * entries and the subtitle and track pickers.
 */
package com.ttkx.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.live.LiveManager;

import com.github.catvod.crawler.Spider;
import com.sun.net.httpserver.HttpServer;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.db.AppDatabase;

import dialog.SubtitleDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import player.VideoPlayer;
import spider.SpiderManager;
import utils.Prefs;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Polls up to 200 times, 50 ms apart, draining the main looper; it does not assert, so callers
     * check the outcome themselves.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Collects the text of each child, and every child must be a TextView.
     */
    private static List<String> texts(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }

    /**
     * Writes the text to a new file in the temporary folder and returns the file as a file URI.
     */
    private String file(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes());
        return Uri.fromFile(file).toString();
    }

    /**
     * Opens home, waits until its footer text holds a comma, taps the live row, starts the
     * recorded activity and waits for its first channel rows.
     */
    private static LiveActivity openLive() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.menu.footerText.getText().toString().contains(","));
        home.menu.liveRow.performClick();
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> ((ViewGroup) live.findViewById(R.id.channels)).getChildCount() > 0);
        return live;
    }

    @Test
    public void liveListsKeepsPlaysAndResets() throws Exception {
        // Entry A has groups g1 (c1, c2) and g2 (c3, c4); entry B is type 3 with api "csp_B",
        // which later shows up as a loaded spider.
        String url = file("live.json", "{\"lives\":[{\"name\":\"A\",\"groups\":[{\"name\":\"g1\",\"channel\":[{\"name\":\"c1\",\"url\":\"u1\"},"
                + "{\"name\":\"c2\",\"url\":\"u2\"}]},{\"name\":\"g2\",\"channel\":[{\"name\":\"c3\",\"url\":\"u3\"},{\"name\":\"c4\",\"url\":\"u4\"}]}]},"
                + "{\"name\":\"B\",\"type\":3,\"api\":\"csp_B\"}]}");
        Prefs.put("live_url", url);
        LiveActivity live = openLive();
        ViewGroup rows = live.findViewById(R.id.channels);
        assertEquals(Arrays.asList("A", "B"), texts(live.picker.binding.list));
        assertEquals(0, live.picker.binding.list.selectedPosition);
        // Groups and channels share one flat list, each group header followed by its channels.
        assertEquals(Arrays.asList("g1", "c1", "c2", "g2", "c3", "c4"), texts(rows));

        // Row 4 is c3, long-tapped to keep it; row 1 is c1, tapped to play.
        rows.getChildAt(4).performLongClick();
        rows.getChildAt(1).performClick();
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class, shadowOf(live).getNextStartedActivity()).setup();
        VideoPlayer player = (VideoPlayer) screen.get().player;
        waitFor(() -> player.url != null);
        // Advancing the main looper two seconds must move the seek bar past position zero.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("u1", player.url);
        assertTrue(screen.get().binding.seek.position > 0);
        // Pausing, stopping and destroying the screen must release the player.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertTrue(player.released);
        assertEquals("c3", live.keeps.get(0).getKey());

        // The next load takes the kept JSON (the file is gone) and its keep group holds the channel.
        new File(Uri.parse(url).getPath()).delete();
        live = openLive();
        rows = live.findViewById(R.id.channels);
        assertEquals(Arrays.asList(live.getString(R.string.keep), "c3", "g1"), texts(rows).subList(0, 3));
        // Kept on this load: c1 joins the keep group when Live shows again, c3 stays there once.
        rows.getChildAt(3).performLongClick();
        rows.getChildAt(1).performLongClick();
        // Built without an intent, the new activity loads again and lists c1 after c3 in the keep
        // group.
        live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        ViewGroup again = rows = live.findViewById(R.id.channels);
        waitFor(() -> again.getChildCount() > 0);
        assertEquals(Arrays.asList(live.getString(R.string.keep), "c3", "c1", "g1"), texts(rows).subList(0, 4));

        // Selecting entry B starts its load while A's rows are still shown.
        live.picker.binding.list.getChildAt(1).performClick();
        // A's rows show until B's load ends, and a long tap keeps c2 in A's keep group.
        rows.getChildAt(5).performLongClick();
        // Group 0 of A is the keep group, which now holds c3, c1 and c2.
        assertEquals(3, LiveManager.Holder.instance.getLives().get(0).getGroups().get(0).getChannel().size());
        waitFor(() -> SpiderManager.Holder.instance.spiders.containsKey("csp_B"));
        Spider spider = SpiderManager.Holder.instance.spiders.get("csp_B");
        // Resetting from settings must destroy the spider loaded for B, while the picker keeps B
        // selected.
        Robolectric.buildActivity(SettingActivity.class).setup().get().reset();
        waitFor(() -> spider.destroyed);
        assertEquals(1, live.picker.binding.list.selectedPosition);
        assertTrue(spider.destroyed);
    }

    @Test
    public void collectResultShowsEpisodesDanmakuAndControls() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Video 1's play string has two sources split by "$$$", and within a source "#"
            // separates "name$url" episodes, so e1, e2 and e3 come from the first source; video 2,
            // named "b", fills the panel.
            byte[] body = "{\"list\":[{\"vod_id\":\"1\",\"vod_play_url\":\"e1$v1#e2$v2#e3$v3$$$f1$w1\"},{\"vod_id\":\"2\",\"vod_name\":\"b\"}]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppDatabase.get().getDatabase().execSQL("INSERT INTO Site(`key`, api) VALUES(?, ?)", new Object[]{"s", "http://127.0.0.1:" + server.getAddress().getPort()});
        // Two danmaku entries, both of which the danmaku handler must hold after playback starts.
        String danmaku = file("d.xml", "<i><d p=\"1.5,1\">hi</d><d p=\"3,1\">yo</d></i>");
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, new Intent(App.instance, VideoActivity.class)
                .putExtra("key", "s").putExtra("id", "1").putExtra("name", "a").putExtra("danmaku", danmaku)).setup().get();
        waitFor(() -> video.binding.panel.getChildCount() > 0);
        // The server stops once the panel fills, so later steps need no network.
        server.stop(0);
        assertEquals(Arrays.asList("e1", "e2", "e3"), texts(video.binding.episode));
        assertEquals(Arrays.asList("b"), texts(video.binding.panel));
        // Tapping the third episode must hand its url, v3, to the player.
        video.binding.episode.getChildAt(2).performClick();
        assertEquals("v3", ((VideoPlayer) video.player).url);
        assertEquals(2, video.binding.danmaku.handler.items.size());

        // The subtitle button opens a dialog fragment; the track picker then lists only the
        // playing url, with the first source selected.
        video.binding.subtitle.performClick();
        video.binding.tracks.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((SubtitleDialog) FragmentManager.of(video).fragments.get(0)).panel.isShowing());
        assertTrue(video.trackPicker.binding.recycler.isShown());
        assertEquals(Arrays.asList("v3"), texts(video.trackPicker.binding.recycler));
        assertEquals(0, video.trackPicker.binding.list.selectedPosition);
    }
}
