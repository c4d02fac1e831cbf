/*
 * Runs one deferred action chosen by taskId, casting target and argument to the types that case
 * expects. A caller must pair each id with matching objects, or run throws ClassCastException.
 * Most ids forward the pair to one call. The longer cases are a delayed main-thread post, an
 * update check, a backup restore, recent-keyword upkeep, danmaku setup and episode display. Any id
 * outside 0 to 20 writes the argument bytes to the target file.
 */
package app.tasks;

import app.util.ErrorMessages;
import app.util.ErrorReporter;
import app.util.ZipUtil;

import app.callback.EpisodeCallback;
import app.callback.ListCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.Keep;
import com.ttkx.live.bean.Site;
import com.ttkx.live.ui.activity.CollectActivity;
import com.ttkx.live.ui.activity.SearchActivity;
import com.ttkx.live.ui.activity.VideoActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import app.bitmap.ResultCallback;
import app.live.CallbackTask;
import app.live.LiveManager;
import app.config.ConfigRefresher;
import app.file.FileUtil;
import app.font.TypefaceCallback;
import app.net.HttpLoader;
import app.parser.DanmuParser;
import app.render.RenderHandler;
import utils.Prefs;
import app.source.TextDanmuParser;

import master.flame.danmaku.ui.widget.DanmakuView;

import app.danmu.DanmuConfig;

import app.timer.PlayTimer;

import app.adapter.KeywordAdapter;

import app.update.Updater;

import app.player.PendingResult;

import org.json.JSONObject;

/** Runs one of several deferred actions, selected by taskId, on the given target and argument. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run; values 0 to 20 have their own case and any other value
     * falls to the default file write.
     */
    public final int taskId;
    public final Object target;
    public final Object argument;

    /**
     * The id comes last here although it is the first field, so call sites read (target, argument,
     * id).
     */
    public TaskRunnable(Object target, Object argument, int tag) {
        this.taskId = tag;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each case returns right after its work, so exactly one action runs per call; nothing is
     * caught except in the update check and the search case.
     */
    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                ((TypefaceCallback)target).onTypefaceReady((Typeface)argument);
                return;
            case 1:
                SimpleBasePlayer.removePendingOperation((SimpleBasePlayer)target, (PendingResult)argument);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.notifyAudioCodecError((AudioRendererEventListener.EventDispatcher)target, (Exception)argument);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher.notifyEnabled((AudioRendererEventListener.EventDispatcher)target, (DecoderCounters)argument);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.notifyDecoderReleased((AudioRendererEventListener.EventDispatcher)target, (String)argument);
                return;
            case 5:
                DefaultAudioSink.notifyAudioTrackInitialized((AudioSink.Listener)target, (AudioSink.AudioTrackConfig)argument);
                return;
            case 6:
                DownloadHelper.notifyPrepared((DownloadHelper)target, (DownloadHelper.Callback)argument);
                return;
            case 7:
                DownloadHelper.notifyPrepareError((DownloadHelper)target, (IOException)argument);
                return;
            case 8:
                final ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer)target;
                final Context context = (Context)argument;
                Handler mainHandler;
                // On API 28 and above the main-looper handler comes from the profile installer's
                // async factory; older versions use a plain Handler on the same looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    mainHandler = ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper());
                else
                    mainHandler = new Handler(Looper.getMainLooper());
                // max(1000, 1) is 1000, so the random part is 0 to 999 and the post below fires
                // between 5000 and 5999 ms later.
                long delayMs = new Random().nextInt(Math.max(1000, 1));
                mainHandler.postDelayed(new androidx.activity.ActionRunnable(context, 11), delayMs + 5000L);
                return;
            case 9:
                final Updater updater = (Updater)target;
                final Activity activity = (Activity)argument;
                try {
                    // Fetches a string and parses it as JSON; any failure in fetching, parsing or
                    // posting lands in the catch below, which prints the stack trace and ends the
                    // task.
                    final JSONObject obj = new JSONObject(HttpLoader.getString(com.bumptech.glide.OoOoOo0O0o0oO0o0.oOoOoO0Oo0oO0o0O("")));
                    final String name = obj.optString("name");
                    final String notes = obj.optString("desc");
                    final int downloadCode = obj.optInt("code");
                    // With no saved value the update flag defaults to false. The show task is
                    // posted only when the flag is on, name is not "2.5" and code is at least 247;
                    // for example code 246 ends the task silently.
                    final boolean b = Prefs.getBoolean("update", false) && !name.equals("2.5") && downloadCode >= 247;
                    if (b) {
                        App.post(new androidx.media3.exoplayer.source.UpdateShowTask(updater, activity, name, notes, 1));
                        return;
                    }
                    return;
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 10:
                ((LiveManager)target).loadRemoteConfig((ResultCallback)argument);
                return;
            case 11:
                ((ConfigRefresher)target).refresh((ResultCallback)argument);
                return;
            case 12:
                ((ResultCallback)target).onError(ErrorMessages.format(R.string.error_config_parse, (Throwable)argument));
                return;
            case 13:
                Keep.sync((List)target, (List)argument);
                return;
            case 14:
                File file = (File)target;
                final ResultCallback callback = (ResultCallback)argument;
                // When the restore directory is missing the task returns before extracting, and
                // the callback is never posted.
                final File dir = FileUtil.getRestoreDir();
                if (!dir.exists())
                    return;
                ZipUtil.extract(file, dir);
                File tv = new File(dir, "tv");
                File ts = new File(dir, "tv-wal");
                File tv2 = new File(dir, "tv-shm");
                File cid = new File(dir, "tv-pref");
                // Each of the three files is copied to the database path under the same name only
                // if the archive supplied it; tv-pref feeds Prefs.restore instead.
                if (tv.exists())
                    FileUtil.copy(tv, App.instance.getDatabasePath(tv.getName()).getAbsoluteFile());
                if (ts.exists())
                    FileUtil.copy(ts, App.instance.getDatabasePath(ts.getName()).getAbsoluteFile());
                if (tv2.exists())
                    FileUtil.copy(tv2, App.instance.getDatabasePath(tv2.getName()).getAbsoluteFile());
                if (cid.exists())
                    Prefs.restore(cid);
                // The callback is posted only after all copies and the preferences restore have
                // finished.
                App.post(new CallbackTask(callback, 6));
                return;
            case 15:
                final CollectActivity collectActivity = (CollectActivity)target;
                final Site site = (Site)argument;
                try {
                    // Any Throwable from the search is swallowed, so run returns normally even
                    // when the search fails.
                    collectActivity.viewModel.search(site, collectActivity.getKeyword(), false);
                }
                catch (Throwable t) {}
                return;
            case 16:
                final SearchActivity searchActivity = (SearchActivity)target;
                final String keyword = (String)argument;
                final KeywordAdapter adapter = searchActivity.keywordAdapter;
                // A keyword already in the list is moved to the front instead of duplicated: with
                // [a, b, c] and b, index 1 is removed and the list becomes [b, a, c], then every
                // row is redrawn.
                final int index = adapter.items.indexOf(keyword);
                if (index == -1) {
                    adapter.items.add(0, keyword);
                    adapter.notifyItemInserted(0);
                } else {
                    adapter.items.remove(index);
                    adapter.items.add(0, keyword);
                    adapter.notifyItemRangeChanged(0, adapter.items.size());
                }
                // Keep at most eight recent keywords
                if (adapter.items.size() > 8) {
                    // Index 8 is the oldest entry after an insert at the front. Only one entry is
                    // removed, so the list stays at eight as long as it held no more than eight
                    // before.
                    adapter.items.remove(8);
                    adapter.notifyItemRemoved(8);
                }
                // The listener sees the new count, then the whole list is written as JSON under
                // the "keyword" preference.
                adapter.listener.onItemCountChanged(adapter.getItemCount());
                Prefs.put("keyword", App.instance.gson.toJson(adapter.items));
                return;
            case 17:
                final ListCallback listCallback = (ListCallback)target;
                final List videos = (List)argument;
                listCallback.owner.adapter.addAll(videos);
                return;
            case 18:
                final VideoActivity videoActivity = (VideoActivity)target;
                final String url = (String)argument;
                final DanmakuView iDanmakuView = videoActivity.binding.danmaku;
                final DanmuParser parser = new TextDanmuParser(url);
                final DanmuConfig danmuConfig = videoActivity.danmuConfig;
                iDanmakuView.prepare();
                // Config and parser are set on the render handler before its state is reset and
                // the PREPARE message is sent, so that message sees them.
                iDanmakuView.handler.config = danmuConfig;
                RenderHandler handler = iDanmakuView.handler;
                handler.parser = parser;
                PlayTimer timer = parser.timer;
                // The handler keeps its previous timer when the parser has none.
                if (timer != null) {
                    handler.timer = timer;
                }
                iDanmakuView.handler.callback = iDanmakuView.callback;
                RenderHandler engine = iDanmakuView.handler;
                // ready and stopped are cleared and a new FrameTask is created each time this case
                // runs, so those fields hold no state from an earlier run when PREPARE is handled.
                engine.ready = false;
                engine.frameTask = engine.new FrameTask();
                engine.stopped = false;
                engine.sendEmptyMessage(RenderHandler.PREPARE);
                return;
            case 19:
                final EpisodeCallback episodeCallback = (EpisodeCallback)target;
                final List episodes = (List)argument;
                final VideoActivity video = episodeCallback.activity;
                // The episode list is shown before it is filled.
                video.binding.episode.setVisibility(View.VISIBLE);
                video.episodeAdapter.addAll(episodes);
                video.scheduleCheck(1000L);
                return;
            case 20:
                final ErrorReporter reporter = (ErrorReporter)target;
                final Exception error = (Exception)argument;
                // Only the message text is logged; the exception's stack trace is not passed on.
                reporter.logger.error(error.getMessage());
                return;
            default:
                // Reached for every id not listed above, including negative ones.
                com.fongmi.quickjs.utils.Module.writeFile((File)target, (byte[])argument);
        }
    }
}
