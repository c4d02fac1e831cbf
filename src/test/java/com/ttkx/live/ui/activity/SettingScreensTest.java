/*
 * Starting from the home screen, checks its rows, the two settings screens and the crash screen.
 * The tests cover the about and exit rows and entering, resetting, refreshing and deleting the
 * live address. They also cover restoring a backup zip with and without its preferences entry, the
 * update and x5 rows, the size slider and the push screen, and a failure in a background task.
 * Most steps click and then poll with the main looper drained, since loading and restoring run off
 * the main thread.
 */
package com.ttkx.live.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.*;
import android.widget.TextView;
import app.file.FileUtil;
import app.live.LiveManager;
import com.google.android.material.slider.Slider;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.Live;
import com.ttkx.live.bean.Site;
import com.ttkx.live.db.AppDatabase;
import java.io.*;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import utils.Prefs;

/** From the launcher: the home rows, the two setting screens and the crash screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /**
     * Polls up to 300 times, 10 ms apart, draining the main looper, and fails if the condition
     * never holds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { Thread.sleep(10); ShadowLooper.idleMainLooper(); }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the dialog's own view, the first child of its content frame.
     */
    static View content(Dialog dialog) {
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks a row and starts the screen it opened, which must be the given one. */
    static <T extends Activity> ActivityController<T> open(Activity from, int row, Class<T> screen) {
        from.findViewById(row).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /**
     * Opens a fresh home screen and taps its settings row.
     */
    static ActivityController<SettingActivity> settings() {
        return open(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.settingsRow, SettingActivity.class);
    }

    /**
     * Tapping the live address text opens the input dialog, taken as the latest dialog shown.
     */
    static Dialog liveInput(Activity setting) {
        setting.findViewById(R.id.liveText).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeRowsOpenTheirScreensAboutAndExit() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        open(home, R.id.searchRow, SearchActivity.class);
        open(home, R.id.historyRow, HistoryActivity.class);
        open(home, R.id.liveRow, LiveActivity.class);
        home.menu.aboutRow.performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        // The about dialog shows its text, and clicking that text closes the dialog.
        assertEquals("Live 1.0", ((TextView) content(about)).getText().toString());
        content(about).performClick();
        assertFalse(about.isShowing());
        home.menu.exitRow.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void liveAddressResetRefreshAndDelete() throws Exception {
        ActivityController<SettingActivity> setting = settings();
        File config = new File(App.instance.getFilesDir(), "live.json");
        // A local file holding two lives is entered as the address, and OK loads it in the
        // background.
        Files.write(config.toPath(), "{\"lives\":[{\"name\":\"A\"},{\"name\":\"B\"}]}".getBytes());
        Dialog input = liveInput(setting.get());
        ((TextView) input.findViewById(R.id.inputField)).setText(Uri.fromFile(config).toString());
        input.findViewById(R.id.okText).performClick();
        LiveManager lives = LiveManager.Holder.instance;
        waitFor(() -> lives.getLives().size() == 2);

        Activity before = setting.get();
        // The extra in-memory entry must be gone after reset, which recreates the settings screen
        // and reloads the list as [A, B].
        lives.getLives().add(new Live("old", ""));
        before.findViewById(R.id.resetText).performClick();
        waitFor(() -> setting.get() != before);
        assertEquals("[A, B]", lives.getLives().stream().map(Live::getName).toList().toString());

        // Refresh runs twice with different file contents, each time waiting for a new toast; the
        // cache file must then hold the last content read, "two".
        for (String text : new String[]{"one", "two"}) {
            Files.write(config.toPath(), text.getBytes());
            int shown = ShadowToast.shownToastCount();
            setting.get().findViewById(R.id.refreshText).performClick();
            waitFor(() -> ShadowToast.shownToastCount() > shown);
        }
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertEquals("two", new String(Files.readAllBytes(FileUtil.getCacheFile(0).toPath())));

        input = liveInput(setting.get());
        // Delete closes the dialog and stores the empty string as the address.
        input.findViewById(R.id.deleteText).performClick();
        assertFalse(input.isShowing());
        assertEquals("", Prefs.getString("live_url", null));
    }

    @Test
    public void restoreUpdateX5CustomSizeAndPush() throws Exception {
        File config = new File(App.instance.getFilesDir(), "live.json");
        Files.write(config.toPath(), "{\"lives\":[{\"name\":\"A\"}]}".getBytes());
        Prefs.put("live_url", Uri.fromFile(config).toString());
        SettingActivity setting = settings().get();
        // Waits for the single live and the database, then adds a site "old" that the restore must
        // replace.
        waitFor(() -> LiveManager.Holder.instance.getLives().size() == 1 && AppDatabase.instance != null);
        AppDatabase.get().getDatabase().execSQL("INSERT INTO Site (`key`) VALUES ('old')");
        View restore = setting.findViewById(R.id.restoreText);
        // A backup file that is not a zip must end in a toast ending with "backup.zip".
        Files.write(FileUtil.getBackupFile().toPath(), "not a zip".getBytes());
        restore.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("backup.zip"));
        // Builds a SQLite file with Site and Live tables holding one row each, then zips it as
        // entry "tv" with preferences as entry "tv-pref".
        File backup = new File(App.instance.getCacheDir(), "backup-tv");
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(backup, null)) {
            db.execSQL("CREATE TABLE Site (`key` TEXT NOT NULL, searchable INTEGER, changeable INTEGER, api TEXT, PRIMARY KEY(`key`))");
            db.execSQL("CREATE TABLE Live (name TEXT NOT NULL, boot INTEGER NOT NULL, pass INTEGER NOT NULL, PRIMARY KEY(name))");
            db.execSQL("INSERT INTO Site VALUES ('restored', 1, 1, 'http://site')");
            db.execSQL("INSERT INTO Live VALUES ('A', 1, 0)");
        }
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(FileUtil.getBackupFile()))) {
            zip.putNextEntry(new ZipEntry("tv"));
            zip.write(Files.readAllBytes(backup.toPath()));
            zip.putNextEntry(new ZipEntry("tv-pref"));
            zip.write("{\"slider_value\":3}".getBytes());
        }
        restore.performClick();
        waitFor(() -> "Done".equals(ShadowToast.getTextOfLatestToast()));
        // After restore only the site "restored" remains, and live A is marked boot.
        assertEquals("[restored]", AppDatabase.get().getSiteDao().getAll().stream().map(Site::getKey).toList().toString());
        assertTrue(AppDatabase.get().getLiveDao().getByName("A").isBoot());
        // A later backup without tv-pref leaves the prefs as they are.
        Prefs.put("slider_value", 5);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(FileUtil.getBackupFile()))) {
            zip.putNextEntry(new ZipEntry("tv"));
            zip.write(Files.readAllBytes(backup.toPath()));
        }
        restore.performClick();
        // This restore ends with the database singleton cleared, and slider_value stays 5 since
        // the zip has no tv-pref entry.
        waitFor(() -> AppDatabase.instance == null);
        assertEquals(5, Prefs.getInt("slider_value", 0));

        setting.findViewById(R.id.updateText).performClick();
        // No dialog may appear after the update row's short wait.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        setting.findViewById(R.id.x5Text).performClick();
        assertEquals("Download", ((TextView) content(ShadowDialog.getLatestDialog())).getText().toString());

        ActivityController<SettingCustomActivity> custom = open(setting, R.id.customText, SettingCustomActivity.class);
        Activity before = custom.get();
        TextView size = before.findViewById(R.id.sizeText);
        // The size text and the slider both start from the slider_value of 5 set above.
        assertEquals("Size: 5", size.getText().toString());
        size.performClick();
        Slider slider = (Slider) ((ViewGroup) content(ShadowDialog.getLatestDialog())).getChildAt(0);
        assertEquals(5, slider.getValue(), 0);
        slider.setValue(7);
        // Setting 7 and clicking the slider stores the pref and recreates the custom screen, which
        // then shows "Size: 7".
        slider.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(7, Prefs.getInt("slider_value", 0));
        assertNotSame(before, custom.get());
        assertEquals("Size: 7", ((TextView) custom.get().findViewById(R.id.sizeText)).getText().toString());
        open(setting, R.id.pushText, PushActivity.class);
    }

    @Test
    public void backgroundCrashOpensTheCrashScreen() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // An exception thrown in a task passed to App.execute must make the application start the
        // crash screen.
        App.execute(() -> { throw new RuntimeException("boom"); });
        waitFor(() -> shadowOf(App.instance).peekNextStartedActivity() != null);
        CrashActivity crash = Robolectric.buildActivity(CrashActivity.class, shadowOf(App.instance).getNextStartedActivity()).setup().get();
        ((ViewGroup) crash.findViewById(android.R.id.content)).getChildAt(0).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("java.lang.RuntimeException: boom"));
    }
}
