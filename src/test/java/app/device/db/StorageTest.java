/*
 * Robolectric tests of the app's Room DAOs for devices, sites, live sources and downloads. Before
 * each test the shared instance is cleared, so AppDatabase.get opens the database again; one test
 * also clears it partway through to show that saved live rows survive a reopen. Inserts, updates,
 * upserts through save or insertOrUpdate, lookups and deletes are all checked by reading the rows
 * back.
 */
package app.device.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ttkx.live.bean.Device;
import com.ttkx.live.bean.Download;
import com.ttkx.live.bean.Live;
import com.ttkx.live.bean.Site;
import com.ttkx.live.db.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Before
    public void freshDatabase() {
        // What the settings reset does: the next get() opens the database again.
        AppDatabase.instance = null;
    }

    /**
     * The uuid is u followed by the id and the type is the id's parity, so each row can be checked
     * against its id.
     */
    private static Device device(int id, String name) {
        Device device = new Device();
        device.setId(id);
        device.setUuid("u" + id);
        device.setName(name);
        device.setIp("127.0.0.1");
        device.setType(id % 2);
        return device;
    }

    @Test
    public void deviceDaoInsertsUpdatesSavesAndDeletes() {
        DeviceDao dao = AppDatabase.get().getDeviceDao();
        // insert returns the new row id, and inserting id 1 a second time returns -1, leaving the
        // name one.
        assertEquals(1L, (long) dao.insert(device(1, "one")));
        assertEquals(2L, (long) dao.insert(device(2, "two")));
        assertEquals(-1L, (long) dao.insert(device(1, "again")));
        dao.update(device(2, "two+"));
        // save inserts id 3 as a new row and replaces id 1 with one+.
        dao.save(device(3, "three"));
        dao.save(device(1, "one+"));

        // Rows come back in id order 1, 2, 3, each with the latest name given for that id.
        List<Device> all = dao.getAll();
        assertEquals(3, all.size());
        String[] names = {"one+", "two+", "three"};
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, (int) all.get(i).getId());
            assertEquals(names[i], all.get(i).getName());
            assertEquals("u" + (i + 1), all.get(i).getUuid());
            assertEquals((i + 1) % 2, all.get(i).getType());
        }
        dao.deleteAll();
        assertTrue(dao.getAll().isEmpty());
    }

    /**
     * The flags are boxed Integers, so the test can check that null is stored as null and not as
     * zero.
     */
    private static Site site(String key, Integer searchable, Integer changeable) {
        Site site = new Site();
        site.setKey(key);
        site.setSearchable(searchable);
        site.setChangeable(changeable);
        return site;
    }

    @Test
    public void siteDaoKeepsNullsAndUpdatesByKey() {
        SiteDaoImpl dao = AppDatabase.get().getSiteDao();
        dao.insert(site("a", 1, 1));
        // Updating by key a sets searchable to 0 and changeable to null.
        dao.update(site("a", 0, null));
        // insertOrUpdate inserts b the first time and updates it the second time, leaving
        // changeable at 0.
        dao.insertOrUpdate(site("b", null, 1));
        dao.insertOrUpdate(site("b", null, 0));

        Site a = dao.findByKey("a");
        assertEquals(0, (int) a.getSearchable());
        assertNull(a.getChangeable());
        Site b = dao.findByKey("b");
        assertEquals("b", b.getKey());
        assertNull(b.getSearchable());
        assertEquals(0, (int) b.getChangeable());
        // An unknown key gives null rather than an exception.
        assertNull(dao.findByKey("c"));
    }

    private static Live live(String name, boolean boot, boolean pass) {
        Live live = new Live();
        live.setName(name);
        live.setBoot(boot);
        live.setPass(pass);
        return live;
    }

    @Test
    public void liveDaoSavesAndFindsByNameAcrossReset() {
        AppDatabase first = AppDatabase.get();
        LiveDao dao = first.getLiveDao();
        dao.insert(live("tv", false, false));
        dao.update(live("tv", true, true));
        dao.save(live("radio", true, false));
        // The second save of tv overwrites the flags set by update, leaving boot false and pass
        // true.
        dao.save(live("tv", false, true));

        // Reopening shows the rows were stored, not just held by the first instance.
        AppDatabase.instance = null;
        AppDatabase again = AppDatabase.get();
        assertNotSame(first, again);
        Live tv = again.getLiveDao().getByName("tv");
        assertEquals("tv", tv.getName());
        assertFalse(tv.isBoot());
        assertTrue(tv.isPass());
        Live radio = again.getLiveDao().getByName("radio");
        assertTrue(radio.isBoot());
        assertFalse(radio.isPass());
        assertNull(again.getLiveDao().getByName("none"));
    }

    /**
     * Picture and url are derived from the name and id, and the create time is passed in so that
     * order can be checked.
     */
    private static Download download(String id, String name, long time) {
        Download download = new Download(name, name + ".jpg", "http://127.0.0.1/" + id, "{}");
        download.setId(id);
        download.setCreateTime(time);
        return download;
    }

    // DownloadDao refuses the main thread, so it runs on a worker as the app would.
    private static void onWorker(Runnable runnable) throws Exception {
        // get waits for the task and rethrows a failed assert inside it as ExecutionException, so
        // the failure reaches JUnit, and finally shuts the worker down even when the task fails.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            worker.submit(runnable).get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void downloadDaoListsNewestFirstAndDeletes() throws Exception {
        DownloadDao dao = AppDatabase.get().getDownloadDao();
        onWorker(() -> {
            dao.insert(download("x", "old", 100));
            dao.insert(download("y", "new", 300));
            dao.insert(download("z", "mid", 200));
            dao.update(download("z", "mid+", 200));

            // getAll orders by create time, newest first: y (300), z (200), x (100).
            List<Download> all = dao.getAll();
            assertEquals(3, all.size());
            assertEquals("y", all.get(0).getId());
            assertEquals("new", all.get(0).getVodName());
            assertEquals("new.jpg", all.get(0).getVodPic());
            assertEquals("http://127.0.0.1/y", all.get(0).getUrl());
            assertEquals("{}", all.get(0).getHeader());
            assertEquals(300, all.get(0).getCreateTime());
            assertEquals("mid+", all.get(1).getVodName());
            assertEquals("x", all.get(2).getId());

            // deleteById removes only z and leaves the other two rows.
            dao.deleteById("z");
            assertEquals(2, dao.getAll().size());
            dao.deleteAll();
            assertTrue(dao.getAll().isEmpty());
        });
    }
}
