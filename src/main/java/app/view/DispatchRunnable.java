/*
 * Wraps an action code and two untyped arguments in a Runnable so that a call can be deferred and
 * run later. run() casts arg1 and arg2 to the types the chosen code expects, then performs that
 * action. Codes 11 and 12 load configuration and report back through a ResultCallback, posting
 * follow-up tasks with App.post. Codes 14 to 16 replace list contents shown by adapters, and the
 * remaining codes forward to player, network, future and database helpers. Arguments of the wrong
 * type for a code fail with ClassCastException when run() executes.
 */
package app.view;

import video.ListReceiver;
import video.VideoListReceiver;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.MultiInstanceInvalidationObserver;

import app.adapter.ItemAdapter;
import app.bitmap.ResultCallback;
import app.live.CallbackTask;
import app.live.ConfigFetcher;
import app.live.LiveManager;
import app.live.ErrorToast;
import app.tasks.TaskRunnable;
import com.ttkx.live.App;
import com.ttkx.live.bean.Config;
import com.ttkx.live.ui.activity.SearchResultsUpdater;
import com.ttkx.live.ui.activity.VideoActivity;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;
import concurrent.CallLock;
import future.PendingResult;
import future.ResultFuture;
import future.SettableResult;
import utils.JsonUtils;
import model.Payload;
import checks.NullChecks;
import app.file.FileUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Runs one of several deferred actions on two arguments, selected by {@code taskId}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(). arg1 and arg2 must match the types that branch casts to.
     */
    public final int taskId;
    public final Object arg1;
    public final Object arg2;

    /**
     * The arguments come first and the code last, which is not the order of the field
     * declarations.
     */
    public DispatchRunnable(Object arg1, Object arg2, int taskId) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // The default label sits mid-switch but still catches every code not listed, because Java
        // matches case labels regardless of their position.
        switch (taskId) {
            case 12: {
                ConfigFetcher fetcher = (ConfigFetcher) arg1;
                ResultCallback callback = (ResultCallback) arg2;
                // Dereferences fetcher here, outside the try block, so a null fetcher throws out
                // of run() instead of being turned into an ErrorToast.
                fetcher.getClass();
                try {
                    File file = FileUtil.getCacheFile(0);
                    fetcher.writeTo(file);
                    // If writeTo left a non-empty file, entry 0 is selected through
                    // ConfigFetcher.select. A missing or zero-length file falls back to
                    // Config.find with the manager's config URL and 2.
                    if (file.exists() && file.length() > 0L) {
                        ConfigFetcher.select(0);
                    } else {
                        fetcher.setConfig(Config.find(LiveManager.Holder.instance.config().getUrl(), 2));
                    }
                    // A null callback throws here inside the try, so the catch block handles it.
                    callback.getClass();
                    // The success task is posted before fetcher.config.update(). If update throws,
                    // the catch also posts an ErrorToast, so the same callback receives both.
                    App.post(new CallbackTask(callback, 5));
                    fetcher.config.update();
                } catch (Throwable e) {
                    App.post(new ErrorToast(callback, e, 2));
                    fetcher.setConfig(Config.find(LiveManager.Holder.instance.config().getUrl(), 2));
                    e.printStackTrace();
                }
                break;
            }
            case 11: {
                LiveManager source = (LiveManager) arg1;
                ResultCallback callback = (ResultCallback) arg2;
                // Cached JSON is used only when it is non-empty and marked as cache; otherwise the
                // source loads it. Cached text that does not parse goes to the callback (TaskRunnable 12).
                if (!TextUtils.isEmpty(source.config.getJson()) && source.config.isCache()) {
                    try {
                        source.loadConfig(JsonUtils.parse(source.config.getJson()).getAsJsonObject(), callback);
                    } catch (RuntimeException e) {
                        // RuntimeExceptions thrown by loadConfig itself also land here, not only
                        // parse failures.
                        App.post(new TaskRunnable(callback, e, 12));
                    }
                } else {
                    // Empty JSON, or JSON not marked as cache, hands the whole load to
                    // loadRemoteConfig with the same callback.
                    source.loadRemoteConfig(callback);
                }
                break;
            }
            default:
                // Any code outside 0 to 17 ends up here and passes both arguments to
                // XLTaskHelper.stopTaskNow.
                XLTaskHelper.stopTaskNow((XLTaskHelper) arg1, (GetTaskId) arg2);
                break;
            case 14:
                SearchResultsUpdater updater = (SearchResultsUpdater) arg1;
                List list = (List) arg2;
                ItemAdapter adapter = updater.owner.adapter;
                // Clearing before addAll makes the adapter hold exactly the elements of list.
                // notifyDataSetChanged comes after both steps, so observers see only the final
                // contents.
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
                break;
            case 15:
                ListReceiver receiver = (ListReceiver) arg1;
                List strings = (List) arg2;
                receiver.host.adapter.setItems(strings);
                break;
            case 16:
                VideoListReceiver fragment = (VideoListReceiver) arg1;
                List note = (List) arg2;
                VideoActivity activity = fragment.activity;
                // The panel is made visible before its list is filled; the update is then
                // scheduled with 1000.
                activity.binding.panel.setVisibility(View.VISIBLE);
                activity.listAdapter.setItems(note);
                activity.scheduleUpdate(1000);
                break;
            case 17:
                ResultFuture vm = (ResultFuture) arg1;
                Payload payload = (Payload) arg2;
                vm.handle(payload);
                break;

            case 0:
                CallLock callLock = (CallLock) arg1;
                Runnable userRunnable = (Runnable) arg2;
                // Dereferences the lock before the try block, so a null lock fails without running
                // the user code.
                callLock.getClass();
                try {
                    userRunnable.run();
                } finally {
                    // Releasing in finally frees the lock even when userRunnable throws; that
                    // exception still propagates out of run().
                    callLock.release();
                }
                break;
            case 1:
                // Codes 1 to 8 each forward both arguments unchanged to one static helper, and the
                // casts define the argument types each code needs.
                NetworkTypeObserver.notifyListener((NetworkTypeObserver) arg1, (NetworkTypeObserver.Listener) arg2);
                break;
            case 2:
                Util.setFromPending((SettableResult) arg1, (PendingResult) arg2);
                break;
            case 3:
                AudioRendererEventListener.EventDispatcher.notifyDisabled((AudioRendererEventListener.EventDispatcher) arg1, (DecoderCounters) arg2);
                break;
            case 4:
                AudioRendererEventListener.EventDispatcher.notifyAudioSinkError((AudioRendererEventListener.EventDispatcher) arg1, (Exception) arg2);
                break;
            case 5:
                DefaultAudioSink.notifyAudioTrackInitialized((AudioSink.Listener) arg1, (AudioSink.AudioTrackConfig) arg2);
                break;
            case 6:
                VideoRendererEventListener.EventDispatcher.notifyDisabled((VideoRendererEventListener.EventDispatcher) arg1, (DecoderCounters) arg2);
                break;
            case 7:
                VideoRendererEventListener.EventDispatcher.notifyDecoderReleased((VideoRendererEventListener.EventDispatcher) arg1, (String) arg2);
                break;
            case 8:
                SphericalGLSurfaceView.setSurfaceTexture((SphericalGLSurfaceView) arg1, (SurfaceTexture) arg2);
                break;
            case 9:
                androidx.room.MultiInstanceInvalidationClient client = (androidx.room.MultiInstanceInvalidationClient) arg1;
                String[] tables = (String[]) arg2;
                NullChecks.checkNotNullParameter(client, "this$0");
                NullChecks.checkNotNullParameter(tables, "$tables");
                androidx.room.InvalidationTracker tracker = client.invalidationTracker;
                // Each observer wrapper receives a copy of the table names rather than the
                // caller's array. For example, tables {"a","b"} reach every matching wrapper as a
                // fresh {"a","b"}.
                String[] copyOf = Arrays.copyOf(tables, tables.length);
                tracker.getClass();


                NullChecks.checkNotNullParameter(copyOf, "tables");
                Object observerMap = tracker.observerMap;
                // Holding the observerMap monitor keeps other code that synchronizes on it from
                // touching the map during iteration.
                synchronized (observerMap) {
                    for (Map.Entry<androidx.room.InvalidationTracker.Observer, androidx.room.InvalidationTracker.ObserverWrapper> entry:
                            tracker.observerMap) {
                        NullChecks.checkNotNull(entry, "(observer, wrapper)");
                        androidx.room.InvalidationTracker.Observer key = entry.getKey();


                        androidx.room.InvalidationTracker.ObserverWrapper value = entry.getValue();
                        key.getClass();

                        // Observers that are MultiInstanceInvalidationObserver instances are
                        // skipped; every other observer is notified.
                        if (!(key instanceof MultiInstanceInvalidationObserver)) {
                            value.notifyByTableNames(copyOf);
                        }
                    }
                }
                break;
            case 10:
                Runnable wrapper = (Runnable) arg2;
                security.constraint.ConstraintHelper.checkNull(arg1);
                NullChecks.checkNotNullParameter(wrapper, "$command");
                NullChecks.checkNotNullParameter(null, "this$0");
                throw null;
            case 13:
                ((ResultCallback) arg1).onResult(((File) arg2).getAbsolutePath());
                break;
        }
    }
}
