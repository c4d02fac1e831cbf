/*
 * Robolectric tests that click views across the app and check what each click triggers: crash
 * details and clipboard copy, APK downloads from a local HttpServer, history deletion, playing a
 * pushed clipboard url, title clicks, the subtitle panel, a control item and a password toggle.
 * The helpers start an activity through its lifecycle, find the layout root, click and then drain
 * the main looper, and poll for conditions that finish off the main thread. State passes between
 * steps through Prefs, the clipboard and ShadowDialog's latest dialog, so each check reads these
 * right after the click that sets them.
 */
package app.live.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.FragmentManager;

import app.file.FileUtil;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import com.sun.net.httpserver.HttpServer;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.ui.activity.*;
import com.ttkx.live.ui.custom.CustomTitleView;
import control.ControlItem;
import crash.CrashDetails;
import dialog.*;
import input.PasswordToggle;
import update.UpdateDialog;
import utils.Prefs;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {

    /**
     * setup() runs the activity through create, start and resume, so its views are bound before a
     * test clicks them. A null intent is allowed.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the view given to setContentView, which is the first child of the
     * android.R.id.content frame. Screens that react to a click anywhere on their layout are
     * clicked through it.
     */
    private static View content(Window window) {
        return ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Idling after performClick runs whatever the click posted to the main looper, such as showing
     * a dialog, before the caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps (about 5 s), idling the main looper on each round so
     * that callbacks posted from worker threads can run. The final assert fails the test if the
     * condition never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void crashScreensShowTheDetailsAndCopyThem() {
        Intent intent = new Intent().putExtra(CrashDetails.EXTRA_STACK_TRACE, "boom at Main.run");
        DefaultErrorActivity error = start(DefaultErrorActivity.class, intent);
        // Clicking the crash screen's layout is expected to open an AlertDialog whose message ends
        // with the stack trace from the intent extra.
        click(content(error.getWindow()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().endsWith("boom at Main.run"));
        assertEquals(error.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size), message.getTextSize(), 0.01f);
        // The neutral button copies the dialog's message text to the clipboard, as the assert
        // below checks.
        click(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        ClipboardManager clipboard = (ClipboardManager) error.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(message.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void downloadsGoToTheirFilesOnce() throws Exception {
        // The served body is shorter than the text written to the file first. Matching bytes
        // afterwards therefore show that the old content was fully replaced, with no leftover
        // tail.
        byte[] apk = "x5 core apk".getBytes();
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/x5.tbs.apk", exchange -> {
            // Counts requests so that the second click can be shown to make no new download.
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            // server_address directs the download to the local server on the port the OS assigned.
            Prefs.put("server_address", "127.0.0.1:" + server.getAddress().getPort());
            File file = FileUtil.getApkFile();
            Files.write(file.toPath(), "an old apk, longer than the new one".getBytes());
            Activity host = start(PushActivity.class, null);
            InjectDialog inject = new InjectDialog(host);
            click(inject.binding.download);
            // The button is disabled as soon as the download starts, and the dialog is dismissed
            // when it ends.
            assertFalse(inject.binding.download.isEnabled());
            await(() -> !inject.dialog.isShowing());
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            // A second click with the file already present makes no request: requests stays at 1.
            click(inject.binding.download);
            assertTrue(file.exists());
            assertEquals(1, requests.get());

            // The update address is hidden and stays undecoded: its download fails and says so.
            UpdateDialog update = new UpdateDialog(host, "2.6", "notes");
            update.binding.confirm.performClick();
            // Confirm is disabled while the download runs and enabled again after it fails. No
            // update.apk remains in the cache.
            assertFalse(update.binding.confirm.isEnabled());
            await(update.binding.confirm::isEnabled);
            assertFalse(FileUtil.getCacheFile("update.apk").exists());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void historyDeletesAfterDeleteModeAndConfirm() throws Exception {
        HistoryActivity empty = start(HistoryActivity.class, null);
        // With no saved history, clicking delete hides the button.
        click(empty.binding.delete);
        assertEquals(View.GONE, empty.binding.delete.getVisibility());
        // Two empty JSON objects are enough to produce two rows.
        Prefs.put("history", "[{},{}]");
        HomeActivity home = start(HomeActivity.class, null);
        click(home.menu.historyRow);
        // The intent that HomeActivity fired starts a new HistoryActivity, so the history screen
        // runs with exactly what the home screen sent.
        HistoryActivity history = start(HistoryActivity.class, shadowOf(home).getNextStartedActivity());
        // The third child of the layout root is the list, which holds one view per history entry.
        ViewGroup list = (ViewGroup) ((ViewGroup) content(history.getWindow())).getChildAt(2);
        assertEquals(2, list.getChildCount());
        // The first click turns on delete mode. The second click asks for confirmation, and the
        // positive button clears the list. The saved history is rewritten to "[]" off the main
        // thread, hence the await.
        click(history.binding.delete);
        assertTrue(history.adapter.deleteMode);
        click(history.binding.delete);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, list.getChildCount());
        await(() -> "[]".equals(Prefs.getString("history", null)));
    }

    @Test
    public void pushPlaysTheClipboardUrl() {
        PushActivity push = start(PushActivity.class, null);
        // With nothing on the clipboard, the click starts no activity.
        click(content(push.getWindow()));
        assertNull(shadowOf(push).getNextStartedActivity());
        ((ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "127.0.0.1:8080/a.m3u8"));
        click(content(push.getWindow()));
        Intent video = shadowOf(push).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("push_agent", video.getStringExtra("key"));
        assertEquals("http://127.0.0.1:8080/a.m3u8", video.getStringExtra("id"));
    }

    @Test
    public void homeTitleClickAndDialogs() {
        HomeActivity home = start(HomeActivity.class, null);
        CustomTitleView title = (CustomTitleView) home.menu.titleText;
        // While busy is true, a title click is ignored and sitesRow does not gain focus.
        title.busy = true;
        click(home.menu.titleRow);
        assertFalse(home.menu.sitesRow.isFocused());
        title.busy = false;
        // performClick without idling lets the test see busy set to true before the queued reset
        // runs. The idle below then clears busy.
        home.menu.titleRow.performClick();
        assertTrue(home.menu.sitesRow.isFocused() && title.busy);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(title.busy);
    }

    @Test
    public void subtitlePanelSearchesForTheVideoOrPicksAFile() throws Exception {
        VideoActivity video = start(VideoActivity.class, null);
        // The search dialog is expected to receive this exact player object.
        video.player = new Object();
        SubtitleDialog panel = new SubtitleDialog();
        panel.show(video);
        click(content(panel.panel.getWindow()));
        // Index 1 assumes that the panel is fragment 0 and that the search dialog was added after
        // it.
        SubtitleSearchDialog search = (SubtitleSearchDialog) FragmentManager.of(video).fragments.get(1);
        assertSame(video.player, search.player);
        assertTrue(search.dialog.isShowing());
        assertFalse(panel.panel.isShowing());

        PushActivity host = start(PushActivity.class, null);
        SubtitleDialog none = new SubtitleDialog();
        none.show(host);
        // No activity handles picking a file yet, so the click starts nothing.
        click(content(none.panel.getWindow()));
        assertNull(shadowOf(host).getNextStartedActivity());
        ComponentName files = new ComponentName("files.app", "files.app.Picker");
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addAction(Intent.ACTION_OPEN_DOCUMENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("*/*");
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(files);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(files, filter);
        none.panel.show();
        click(content(none.panel.getWindow()));
        Intent chooser = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("*/*", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        // The chooser is launched for the panel fragment, matched by its who, so the result
        // returns to that panel.
        assertEquals(none.who, FragmentManager.of(host).launchedFragments.getLast().who);
        assertFalse(none.panel.isShowing());
    }

    @Test
    public void controlActionAndPasswordToggleKeepingTheCursor() {
        Activity host = start(PushActivity.class, null);
        boolean[] ran = {false};
        View view = new View(host);
        // ControlItem runs its action when the view is clicked.
        new ControlItem(view, () -> ran[0] = true);
        click(view);
        assertTrue(ran[0]);

        EditText password = new EditText(host);
        password.setText("secret");
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // With the cursor at 3, each toggle must keep the selection. The first click removes the
        // transformation and the second restores it.
        password.setSelection(3);
        ImageView icon = new ImageView(host);
        new PasswordToggle(password, icon);
        click(icon);
        assertNull(password.getTransformationMethod());
        assertEquals(3, password.getSelectionEnd());
        click(icon);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, password.getSelectionEnd());
    }
}
