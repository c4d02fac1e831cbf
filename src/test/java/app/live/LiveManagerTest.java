/*
 * Robolectric tests that drive LiveManager's remote config loading from start to finish. Each test
 * writes a config to a temporary file or serves one from a local HttpServer, points a type 1
 * Config at it, calls loadRemoteConfig and idles the main looper so that posted results arrive
 * before the asserts run. Errors reach the test through a ResultCallback that appends each message
 * to heard, so the order of the loads fixes the order of the recorded messages. The tests cover
 * parsed lives, rules, ads and jar registration; message, depot and plain-list responses; failure
 * texts; and the boot-live path that opens LiveActivity.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import app.bitmap.ResultCallback;

import com.sun.net.httpserver.HttpServer;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.Config;
import com.ttkx.live.bean.Live;
import com.ttkx.live.db.AppDatabase;
import com.ttkx.live.ui.activity.HomeActivity;
import com.ttkx.live.ui.activity.LiveActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import proxy.ProxyConfigs;
import spider.SpiderManager;
import utils.Prefs;
import utils.SpiderUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Holds every onError message in arrival order. The failure test compares the whole list, so
     * one extra or missing callback breaks it.
     */
    private final List<String> heard = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onError(String message) {
            heard.add(message);
        }
    };

    private String file(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes());
        return Uri.fromFile(file).toString();
    }

    /**
     * Builds a fresh manager with a type 1 config, starts the load with the shared callback and
     * drains the main looper once. Results already posted there are delivered before this returns,
     * but work still running on another thread is not awaited.
     */
    private LiveManager load(String url) {
        LiveManager manager = new LiveManager().init().setConfig(Config.find(url, 1));
        manager.loadRemoteConfig(callback);
        ShadowLooper.idleMainLooper();
        return manager;
    }

    @Test
    public void homeScreenLoadsTheSetConfig() throws Exception {
        String jar = file("a.jar", "jar");
        String url = file("live.json", "{\"spider\":\"" + jar + "\",\"lives\":[{\"name\":\"A\",\"api\":\"assets://js/a.js\"},"
                + "{\"name\":\"B\",\"api\":\"csp_B\"}],\"rules\":[{\"name\":\"proxy\",\"hosts\":[\"a.com\"]},{\"name\":\"other\"}],\"ads\":[\"x\"]}");
        // Together, live_url and home "B" make HomeActivity load this config and mark B as the
        // home live, which the activated checks below rely on.
        Prefs.put("live_url", url);
        Config.live().home("B").update();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Loading finishes off the main thread, so this polls up to 200 times at 50 ms each (about
        // 10 s) until the footer shows the comma-joined live names, idling the looper on each
        // round.
        for (int i = 0; i < 200 && !home.menu.footerText.getText().toString().contains(","); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("A, B", home.menu.footerText.getText().toString());
        LiveManager manager = LiveManager.Holder.instance;
        List<Live> lives = manager.getLives();
        assertEquals("file:///android_asset/js/a.js", lives.get(0).getApi());
        // B declares no jar of its own, so it is expected to take the top-level spider jar.
        assertEquals(jar, lives.get(1).getJar());
        assertTrue(lives.get(1).isActivated());
        assertFalse(lives.get(0).isActivated());
        // The rule that has hosts goes to ProxyConfigs, while the rule that has only a name stays
        // in manager.rules.
        assertTrue(ProxyConfigs.getRules().hosts.contains("a.com"));
        assertEquals(Arrays.asList(com.ttkx.live.bean.Rule.create("other")), manager.rules);
        assertEquals(Arrays.asList("x"), manager.ads);
        assertTrue(SpiderManager.Holder.instance.jarLoader.jars.containsKey(SpiderUtils.getKey(jar)));
    }

    @Test
    public void serverAnswersMessageDepotOrPlainList() throws Exception {
        String second = file("second.json", "{\"lives\":[{\"name\":\"C\"}]}");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /msg answers with a msg object, /urls answers with a depot whose single entry points
            // to second.json, and any other path gets a plain text list with one genre line and
            // one channel.
            byte[] body = (path.equals("/msg") ? "{\"msg\":\"hello\"}" : path.equals("/urls")
                    ? "{\"urls\":[{\"name\":\"b\",\"url\":\"" + second + "\"}]}" : "news,#genre#\nA,http://127.0.0.1:9/a").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            load(base + "/msg");
            // A response that holds only msg is reported through onError with the message text.
            assertEquals(Arrays.asList("hello"), heard);

            LiveManager depot = load(base + "/urls");
            // Loading the depot switches the manager's config to the entry's url and then loads
            // the lives from that url.
            assertEquals(second, depot.config().getUrl());
            assertEquals("C", depot.getLives().get(0).getName());

            LiveManager plain = load(base + "/lists/list.txt");
            Live live = plain.getLives().get(0);
            // A plain list becomes one Live named after the last path segment, with an empty api,
            // whose first group is news with channel A.
            assertEquals(Arrays.asList(new Live("list.txt", "")), plain.getLives());
            assertEquals("news A", live.getGroups().get(0).getName() + " " + live.getGroups().get(0).getChannel().get(0).getName());
            assertTrue(live.isActivated());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failuresReachTheCallback() throws Exception {
        // For a missing file, the toast is expected to start with error_config_get formatted with
        // an empty argument and to contain the file name.
        load(new File(folder.getRoot(), "none.json").toURI().toString());
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(shown.startsWith(App.instance.getString(R.string.error_config_get, "")));
        assertTrue(shown.contains("none.json"));

        // An empty url and a file whose rules field is a string rather than a list both fail, each
        // with its own message.
        load("");
        load(file("bad.json", "{\"lives\":[],\"rules\":\"proxy\"}"));
        // The first expected entry is the toast text itself, so the missing-file failure also
        // reaches onError with exactly the text that was shown.
        assertEquals(Arrays.asList(shown, App.instance.getString(R.string.error_config_empty),
                App.instance.getString(R.string.error_config_parse, "").trim()), heard);
    }

    @Test
    public void bootLiveStartsTheLiveScreen() throws Exception {
        // A stored Live named T with the boot flag matches the live in boot.json. Loading that
        // config is expected to clear the boot_live preference and start LiveActivity.
        Live boot = new Live("T", "");
        boot.setBoot(true);
        AppDatabase.get().getLiveDao().insert(boot);

        load(file("boot.json", "{\"lives\":[{\"name\":\"T\"}]}"));

        assertFalse(Prefs.getBoolean("boot_live", true));
        assertEquals(LiveActivity.class.getName(), shadowOf(App.instance).getNextStartedActivity().getComponent().getClassName());
    }
}
