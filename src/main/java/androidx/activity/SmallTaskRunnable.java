/*
 * Runs one of 29 small actions on a stored target object, with the action chosen by an integer
 * index fixed at construction. run() switches on that index and casts the target to the type the
 * branch expects. The branches cover Room invalidation tracker cleanup, activity recreation with a
 * reflective relaunch path for older platforms, media release steps, list and grid selection
 * restores, and reloading app configuration. If a target does not match its branch, the cast fails
 * with ClassCastException. Any index outside 0 to 28, including a negative one, reaches the
 * default branch, which treats the target as a TrackPicker.
 */
package androidx.activity;

import utils.ActivityUtil;

import picker.TrackPicker;

import listeners.SettingReloadCallback;

import security.constraint.ConstraintHelper;

import checks.NullChecks;

import player.VideoPlayer;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompatHandler;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.ttkx.live.db.AppDatabase;
import com.ttkx.live.ui.activity.HistoryActivity;
import com.ttkx.live.ui.activity.HomeActivity;
import com.ttkx.live.ui.activity.SettingActivity;
import com.ttkx.live.ui.activity.SettingCustomActivity;
import com.ttkx.live.ui.custom.CustomSeekView;
import com.ttkx.live.ui.custom.CustomTypeView;
import com.ttkx.live.ui.custom.ProgressLayout;

import java.io.IOException;
import java.util.Arrays;

import master.flame.danmaku.ui.widget.DanmakuView;

// Runs one of several small tasks, selected by the index given to the constructor.
final public class SmallTaskRunnable implements Runnable
{
    /**
     * Used by case 10. It removes the client's observer from the tracker, then lowers the observer
     * count of each table that observer watched. When any table's count falls from one to zero, it
     * asks the tracker to resync its triggers.
     */
    private final void removeClientObserver()
    {
        androidx.room.MultiInstanceInvalidationClient client = (androidx.room.MultiInstanceInvalidationClient) target;
        NullChecks.checkNotNullParameter(client, "this$0");
        androidx.room.InvalidationTracker tracker = client.invalidationTracker;
        androidx.room.InvalidationTracker.Observer observer = client.observer;
        // If the client's observer field was never assigned, throwUninitialized is called, and the
        // throw null after it makes sure execution cannot continue past this branch.
        if (observer == null)
        {
            NullChecks.throwUninitialized("observer");
            throw null;
        }
        // Calling getClass on a null tracker throws NullPointerException here, before any lock is
        // taken.
        tracker.getClass();
        androidx.room.InvalidationTracker.ObserverWrapper wrapper;
        // The removal holds the observerMap lock so it cannot interleave with another thread
        // adding or removing observers in the same map.
        synchronized (tracker.observerMap)
        {
            wrapper = tracker.observerMap.remove(observer);
        }
        // A null wrapper means the observer was not registered, for example when it was already
        // removed. The counts are left alone in that case, so a repeated call never decrements a
        // table twice.
        if (wrapper != null)
        {
            androidx.room.InvalidationTracker.ObservedTableTracker counts = tracker.observedTableTracker;
            int[] tableIds = Arrays.copyOf(wrapper.tableIds, wrapper.tableIds.length);
            counts.getClass();
            NullChecks.checkNotNullParameter(tableIds, "tableIds");
            boolean shouldSync;
            // The decrements and the needsSync flag change together under the counts lock, so
            // other code that holds that lock sees them as one step.
            synchronized (counts)
            {
                shouldSync = false;
                for (int tableId : tableIds)
                {
                    long[] observerCounts = counts.tableObservers;
                    long count = observerCounts[tableId];
                    observerCounts[tableId] = count - 1;
                    // The check uses the value before the decrement. For example, a table with
                    // count 1 drops to 0 and sets needsSync, while a table with count 2 drops to 1
                    // and needs no sync.
                    if (count == 1)
                    {
                        counts.needsSync = true;
                        shouldSync = true;
                    }
                }
            }
            // syncTriggers runs only after the counts lock has been released, and only when at
            // least one table lost its last observer.
            if (shouldSync)
            {
                tracker.syncTriggers();
            }
        }
    }

    /**
     * Selects the branch in run(): values 0 to 28 have their own cases, and every other value goes
     * to the default case.
     */
    public final int taskId;
    /**
     * Object the chosen branch acts on. Its runtime type must match the cast in that branch.
     */
    public final Object target;

    @Override
    public final void run()
    {
        int i = taskId;
        Object obj = target;
        switch (i)
        {
            case 0:
            {
                FullyDrawnReporter.report((FullyDrawnReporter) obj);
                break;
            }

            case 1:
            {
                ((Toolbar) obj).invalidateMenu();
                break;
            }

            case 2:
            {
                ((TooltipCompatHandler) (obj)).hide();
                break;
            }

            case 3:
            {
                // Case 3 recreates the activity, but does nothing if the activity is already
                // finishing.
                Activity activity = (Activity) obj;
                if (!activity.isFinishing())
                {
                    boolean handled = false;
                    // On API 28 and later, recreate() is called directly and the reflective path
                    // is skipped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    {
                        activity.recreate();
                        handled = true;
                    }
                    else
                    {
                        // The reflective path runs only when the needed members were found. If a
                        // relaunch call is needed but requestRelaunchMethod is missing, or if both
                        // stop methods are missing, handled stays false and the plain recreate
                        // further down runs instead.
                        if (!(compat.Recreator.needsRelaunchCall() && compat.Recreator.requestRelaunchMethod == null || compat.Recreator.stopMethod == null && compat.Recreator.stopCompatMethod == null))
                        {
                            try
                            {
                                // A null token, or a null main thread object on the next step,
                                // also leaves handled false, which leads to the plain recreate.
                                Object token = compat.Recreator.tokenField.get(activity);
                                if (token != null)
                                {
                                    Object activityThread = compat.Recreator.mainThreadField.get(activity);
                                    if (activityThread != null)
                                    {
                                        Application application = activity.getApplication();
                                        // The StopTracker is registered as a lifecycle callback,
                                        // and the TokenTask is posted with the token, both before
                                        // the relaunch is requested.
                                        compat.Recreator.StopTracker callback = new compat.Recreator.StopTracker(activity);
                                        application.registerActivityLifecycleCallbacks(callback);
                                        compat.Recreator.mainHandler.post(new compat.TokenTask(callback, token));
                                        try
                                        {
                                            if (compat.Recreator.needsRelaunchCall())
                                            {
                                                // Asks the activity thread to relaunch this activity
                                                // through its token with fixed arguments, instead of
                                                // calling recreate().
                                                compat.Recreator.requestRelaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, false, false);
                                            }
                                            else
                                            {
                                                activity.recreate();
                                            }
                                        }
                                        catch (Throwable e)
                                        {
                                            // On failure, the unregister is still posted so the
                                            // callback does not stay registered. The error is then
                                            // rethrown, the outer catch swallows it, and the
                                            // fallback recreate runs.
                                            compat.Recreator.mainHandler.post(new compat.UnregisterTask(application, callback));
                                            throw e;
                                        }
                                        // On success, the unregister is posted to the same handler
                                        // after the TokenTask, so it runs after that task in queue
                                        // order.
                                        compat.Recreator.mainHandler.post(new compat.UnregisterTask(application, callback));
                                        handled = true;
                                    }
                                }
                            }
                            catch (Throwable ignored)
                            {
                            }
                        }
                    }
                    if (!handled)
                    {
                        activity.recreate();
                    }
                }
                break;
            }

            case 4:
            {
                ((androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) obj).loadInternal();
                break;
            }

            case 5:
            {
                DashMediaSource.processManifest((DashMediaSource) obj);
                break;
            }

            case 6:
            {
                androidx.media3.exoplayer.source.preload.PreloadMediaSource.finishRelease((androidx.media3.exoplayer.source.preload.PreloadMediaSource) obj);
                break;
            }

            case 7:
            {
                CompositingVideoSinkProvider.finishRelease((CompositingVideoSinkProvider) obj);
                break;
            }

            case 8:
            {
                ConstraintHelper.checkNull(obj);
                NullChecks.checkNotNullParameter(null, "this$0");
                throw null;
            }

            case 9:
            {
                // Case 9 marks the tracker uninitialized under trackerLock. It clears every
                // trigger state and sets needsSync so that a later sync reconsiders every table,
                // then closes the cleanup statement if there is one.
                androidx.room.InvalidationTracker tracker = (androidx.room.InvalidationTracker) obj;
                synchronized (tracker.trackerLock)
                {
                    tracker.initialized = false;
                    androidx.room.InvalidationTracker.ObservedTableTracker counts = tracker.observedTableTracker;
                    synchronized (counts)
                    {
                        Arrays.fill(counts.triggerStates, false);
                        counts.needsSync = true;
                    }
                    java.io.Closeable closeable = tracker.cleanupStatement;
                    if (closeable != null)
                    {
                        try
                        {
                            closeable.close();
                        }
                        catch (IOException e)
                        {
                            // An IOException from close is rethrown through rethrow$, so it leaves
                            // run() unchanged even though run() declares no checked exceptions.
                            throw rethrow$(e);
                        }
                    }
                }
                break;
            }

            case 10:
            {
                removeClientObserver();
                break;
            }

            case 11:
            {
                work.JobHolder holder = (work.JobHolder) obj;
                NullChecks.checkNotNullParameter(holder, "this$0");
                // Case 11 checks that the holder is not null, then starts its job.
                holder.job.start();
                break;
            }

            case 12:
            {
                // Case 12 releases the player only if there is one, but resets the controller in
                // either case.
                controller.PlayerController holder = (controller.PlayerController) obj;
                VideoPlayer videoPlayer = holder.player;
                if (videoPlayer != null)
                {
                    videoPlayer.release();
                }
                holder.reset();
                break;
            }

            case 13:
            {
                // Case 13 does nothing without a danmaku view. When the player is playing and the
                // view is prepared, it first moves the view to the current playback position, then
                // shows or hides the view according to the setting.
                controller.DanmakuController holder = (controller.DanmakuController) obj;
                if (holder.danmakuView != null)
                {
                    if (holder.isPlaying() && holder.danmakuView.isPrepared())
                    {
                        holder.danmakuView.seekTo(holder.getPosition());
                    }
                    if (utils.Setting.isDanmakuOn())
                    {
                        DanmakuView danmakuView = holder.danmakuView;
                        // The view is made visible by setting its flags directly. showDanmakus is
                        // called only when the view already has a handler.
                        danmakuView.danmakuVisible = true;
                        danmakuView.clearFlag = false;
                        if (danmakuView.handler != null)
                        {
                            danmakuView.handler.showDanmakus();
                        }
                    }
                    else
                    {
                        holder.danmakuView.hide();
                    }
                }
                break;
            }

            case 14:
            {
                // Case 14 shows the exception's message, which may be null if the exception
                // carries none.
                app.util.ErrorMessages.show(((Exception) obj).getMessage());
                break;
            }

            case 15:
            {
                // Case 15 drops the cached database instance and clears the site config. It clears
                // the live manager and initialises it again, then reads the singleton once more,
                // clears it, and starts a remote config load that reports to a ResetCallback.
                reset.ResetTask holder = (reset.ResetTask) obj;
                holder.getClass();
                AppDatabase.instance = null;
                holder.owner.getClass();
                config.SiteConfig.Holder.INSTANCE.clear();
                app.live.LiveManager liveHelper = app.live.LiveManager.Holder.instance;
                liveHelper.clear();
                liveHelper.init();
                app.live.LiveManager ruleHelper = app.live.LiveManager.Holder.instance;
                ruleHelper.clear();
                ruleHelper.loadRemoteConfig(new reset.ResetCallback());
                break;
            }

            case 16:
            {
                ((ImageView) ((HistoryActivity) obj).binding.image)
                    .setFocusable(true);
                break;
            }

            case 17:
            {
                HomeActivity activity = ((listeners.HomeTask) obj).activity;
                ((ProgressLayout) activity.getBinding().progress.layout)
                    .showState(1);
                break;
            }

            case 18:
            {
                // Case 18 runs the same reset sequence as case 15. The difference is that the
                // remote load reports to a SettingReloadCallback bound to this settings activity.
                SettingActivity.ClearTask holder = (SettingActivity.ClearTask) obj;
                holder.getClass();
                AppDatabase.instance = null;
                SettingActivity activity = holder.activity;
                activity.getClass();
                config.SiteConfig.Holder.INSTANCE.clear();
                app.live.LiveManager liveHelper = app.live.LiveManager.Holder.instance;
                liveHelper.clear();
                liveHelper.init();
                app.live.LiveManager ruleHelper = app.live.LiveManager.Holder.instance;
                ruleHelper.clear();
                ruleHelper.loadRemoteConfig(new SettingReloadCallback(activity));
                break;
            }

            case 19:
            {
                SettingCustomActivity activity = (SettingCustomActivity) obj;
                // Case 19 hands the custom settings activity to ActivityUtil.reload.
                ActivityUtil.reload(activity);
                break;
            }

            case 20:
            {
                event.DeliverTask holder = (event.DeliverTask) obj;
                // Case 20 delivers the held payload to the held target.
                holder.target.deliver(holder.payload);
                break;
            }

            case 21:
            {
                CustomSeekView seekView = (CustomSeekView) obj;
                seekView.refresh();
                break;
            }

            case 22:
            {
                ((CustomTypeView) obj).busy = false;
                break;
            }

            case 23:
            {
                // Case 23 passes the wrapped event to the dispatcher.
                event.Dispatcher.dispatch(((event.PendingEvent) obj).event);
                break;
            }

            case 24:
            {
                picker.ScrollTask holder = (picker.ScrollTask) obj;
                // Case 24 selects the stored position in the list. Case 25 below selects the index
                // of the stored item.
                holder.binding.list.selectPosition(holder.position);
                break;
            }

            case 25:
            {
                picker.SelectTask holder = (picker.SelectTask) obj;
                holder.binding.list.selectPosition(holder.item.index);
                break;
            }

            case 26:
            {
                // Case 26 finds the first activated episode, or uses 0 if none is activated. For
                // example, with five episodes where the third is activated, position is 2. The
                // grid is set to that position at once and again 300 ms later through
                // SelectRunnable with task id 2.
                picker.EpisodePicker holder = (picker.EpisodePicker) obj;
                int position = 0;
                for (int i2 = 0; i2 < holder.episodes.size(); i2++)
                {
                    if (holder.episodes.get(i2).isActivated())
                    {
                        position = i2;
                        break;
                    }
                }
                holder.binding.grid.setSelectedPosition(position);
                holder.binding.grid.postDelayed(new tasks.SelectRunnable(holder, position, 2), 300L);
                break;
            }

            case 27:
            {
                picker.LivePicker holder = (picker.LivePicker) obj;
                // indexOf gives -1 when the current item is not in the list, and that value is
                // passed to selectPosition as is.
                int index = app.live.LiveManager.Holder.instance.getLives().indexOf(app.live.LiveManager.Holder.instance.currentLive);
                holder.binding.list.selectPosition(index);
                break;
            }

            case 28:
            {
                picker.IndexPicker holder = (picker.IndexPicker) obj;
                // Case 28 restores the list selection from the index saved in the settings.
                int cachedIndex = utils.Setting.getIndex();
                holder.binding.list.selectPosition(cachedIndex);
                break;
            }

            default:
            {
                // The default case selects the first selected track in the adapter, or position 0
                // if no track is selected.
                TrackPicker holder = (TrackPicker) obj;
                int index = 0;
                for (int i2 = 0; i2 < holder.adapter.items.size(); i2++)
                {
                    if (holder.adapter.items.get(i2).isSelected())
                    {
                        index = i2;
                        break;
                    }
                }
                holder.binding.recycler.selectPosition(index);
                break;
            }
        }
    }

    /**
     * The target comes first and the task index second, which is the reverse of the field order.
     */
    public SmallTaskRunnable(Object target,int taskId)
    {
        this.taskId = taskId;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at runtime, so the original exception propagates
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // rethrow$(e).
        throw (T) thrown;
    }
}
