/*
 * Robolectric tests of CallableTask, which picks its work by its last argument. Argument 2 parses
 * a live source into groups and applies the EPG time zone; 3 builds a catch-up URL from an EPG
 * entry; 7 passes a parameter map to a spider's proxyLocal; 0 and 1 decode a bitmap from bytes or
 * from a file URI. Input files are written to a JUnit temporary folder, which is removed after
 * each test.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.datasource.CallableTask;
import androidx.media3.datasource.DataSourceBitmapLoader;

import com.fongmi.quickjs.crawler.Spider;
import com.google.gson.JsonObject;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.Catchup;
import com.ttkx.live.bean.Channel;
import com.ttkx.live.bean.EpgData;
import com.ttkx.live.bean.Group;
import com.ttkx.live.bean.Live;

import epg.EpgFormats;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.Prefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CallableTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Uri write(String name, byte[] data) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), data);
        return Uri.fromFile(file);
    }

    @Test
    public void channelListGetsTheKeepGroupOnce() throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("name", "L");
        // The playlist has a group named empty with no channels and a group named news with
        // channels A and B.
        json.addProperty("url", write("l.txt", "empty,#genre#\nnews,#genre#\nA,http://127.0.0.1:9/a\nB,b".getBytes()).toString());
        json.addProperty("epg", "http://127.0.0.1:9/e?serverTimeZone=Asia/Tokyo");
        Live live = Live.objectFrom(json);
        // Keeping A should put a keep group that contains A in front of the parsed groups.
        Prefs.put("keep_live", "[{\"key\":\"A\"}]");
        EpgFormats parser = new EpgFormats();

        assertSame(live, new CallableTask(parser, live, 2).call());
        // The second call must not add the keep group again; the expected text has it once and
        // leaves out the empty group.
        new CallableTask(parser, live, 2).call();

        StringBuilder shown = new StringBuilder();
        for (Group group : live.getGroups()) {
            shown.append(group.getName());
            for (Channel channel : group.getChannel()) shown.append(' ').append(channel.getName());
            shown.append(';');
        }
        assertEquals(App.instance.getString(R.string.keep) + " A;news A B;", shown.toString());
        // The serverTimeZone parameter in the epg url sets the zone of both parser formats.
        assertEquals("Asia/Tokyo", parser.dateFormat.getTimeZone().getID());
        assertEquals("Asia/Tokyo", parser.timeFormat.getTimeZone().getID());
    }

    @Test
    public void catchupUrlIsMadeFromTheEpgEntry() throws Exception {
        Channel channel = Channel.create("A", "http://127.0.0.1:9/a");
        // The append catchup fills ${(b)...} and ${(e)...} with the entry's start and end dates in
        // yyyyMMdd form and adds the result to the url.
        channel.setCatchup(Catchup.create("append", "?b=${(b)yyyyMMdd}&e=${(e)yyyyMMdd}"));
        // Noon UTC of 2024-01-02 and 2024-01-03: the same dates in every zone from -11 to +11.
        EpgData data = EpgData.create("T", 1704196800000L, 1704283200000L);

        // Argument 3 returns the channel itself, with its url changed in place.
        assertSame(channel, new CallableTask(channel, data, 3).call());
        assertEquals("http://127.0.0.1:9/a?b=20240102&e=20240103", channel.getUrl());
    }

    @Test
    public void otherCasesCallTheSpiderWithTheMap() throws Exception {
        Map<String, String> heard = new HashMap<>();
        Spider spider = new Spider() {
            @Override
            public Object[] proxyLocal(Map<String, String> params) {
                heard.putAll(params);
                return new Object[]{200};
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("do", "live");

        // Argument 7 returns the array from proxyLocal, whose first item, 200, comes straight from
        // the spider.
        assertEquals(200, ((Object[]) new CallableTask(spider, params, 7).call())[0]);
        assertEquals(params, heard);
    }

    @Test
    public void bitmapLoaderDecodesBytesAndUris() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 3 by 2 PNG: argument 0 decodes the bytes, and argument 1 reads the same bytes
        // back from a file URI.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        DataSourceBitmapLoader loader = new DataSourceBitmapLoader();

        assertEquals(3, ((Bitmap) new CallableTask(loader, png.toByteArray(), 0).call()).getWidth());
        assertEquals(2, ((Bitmap) new CallableTask(loader, write("a.png", png.toByteArray()), 1).call()).getHeight());
    }
}
