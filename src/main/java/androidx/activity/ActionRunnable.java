/*
 * Runs one small deferred action on a stored target object, chosen by an integer id and cast to
 * the type that id expects. Each caller builds an instance with a target and an id and posts it;
 * run() switches on the id, does that one step and returns. The actions include reporting fully
 * drawn, sending process lifecycle events, registering a room invalidation client, loading emoji
 * font metadata and restoring list selections in several panels. Any id without its own case
 * reaches the default branch, so the target must be a CurrentItemPanel there.
 */
package androidx.activity;

import panel.CurrentItemPanel;
import panel.FirstItemPanel;
import panel.FirstRowPanel;
import panel.PositionPanel;
import panel.TopItemPanel;

import security.constraint.ConstraintHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.provider.FontsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompatHandler;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import checks.NullChecks;

import com.github.catvod.crawler.Spider;
import com.ttkx.live.App;
import com.ttkx.live.bean.History;
import com.ttkx.live.ui.activity.HistoryActivity;
import com.ttkx.live.ui.activity.LiveActivity;
import com.ttkx.live.ui.activity.VodActivity;
import com.ttkx.live.ui.custom.CustomRecyclerView;
import com.ttkx.live.ui.custom.CustomTitleView;
import com.ttkx.live.ui.custom.CustomTypeView;

import deferred.DeferredAction;

import fontload.FontBuffers;
import fontload.TypefaceFactory;

import fonts.FontResult;

import app.util.ErrorMessages;
import messageUtil.PositionStore;

import utils.Prefs;

import state.ItemStore;
import app.live.LiveManager;

import support.ContextTask;

import tasks.Dispatcher;
import tasks.PendingUpdate;
import tasks.Request;

import tracing.SectionTracer;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs one of several small posted actions on its target, chosen by {@link #taskId}. */
public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run() and fixes the type target must have, because each case casts
     * target without checking and a mismatch throws ClassCastException.
     */
    public final int taskId;
    public final Object target;

    public ActionRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Visibility for case 19: View.GONE replaces it when the list is empty.
        int visibility = View.VISIBLE;
        // Every case returns right after its action, so exactly one action runs per call.
        switch (this.taskId) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                // Runs the stored runnable once and then clears it, so a repeated post of this id
                // does nothing.
                ComponentActivity.ReportFullyDrawnExecutorImpl holder = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.target;
                Runnable runnable = holder.runnable;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after run() returns, so if the runnable throws, the field stays
                    // set.
                    holder.runnable = null;
                    return;
                }
                return;
            case 3:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 4:
                ((TooltipCompatHandler) this.target).show(false);
                return;
            case 5:
                loadEmojiMetadata();
                return;
            case 6:
                androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) this.target;
                NullChecks.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is sent only when no activity is resumed, and pauseSent is recorded
                // first.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP also needs pauseSent, so this path never sends stop before pause.
                // Example: resumedCounter 0 and startedCounter 1 sends pause only, while both at 0
                // sends pause then stop.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 7:
                DefaultAnalyticsCollector.releaseInternal((DefaultAnalyticsCollector) this.target);
                return;
            case 8:
                DefaultAudioSink.onAudioTrackReleased((DefaultAudioSink) this.target);
                return;
            case 9:
                DashMediaSource.startLoadingManifest((DashMediaSource) this.target);
                return;
            case 10:
                SsMediaSource.startLoadingManifest((SsMediaSource) this.target);
                return;
            case 11:
                Context context = (Context) this.target;
                // A fresh executor with zero core threads, at most one thread and no keep-alive
                // runs the task on one background thread, which ends once its queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTask(context, 1));
                return;
            case 12:
                ConstraintHelper.checkNull(this.target);
                NullChecks.checkNotNullParameter(null, "this$0");
                throw null;
            case 13:
                androidx.room.MultiInstanceInvalidationClient client = (androidx.room.MultiInstanceInvalidationClient) this.target;
                NullChecks.checkNotNullParameter(client, "this$0");
                try {
                    // A null service means nothing is registered and no observer is added.
                    androidx.room.IMultiInstanceInvalidationService service = client.service;
                    if (service != null) {
                        // The observer is added only after registerCallback succeeds. A
                        // RemoteException logs a warning and skips adding it.
                        client.clientId = service.registerCallback(client.callback, client.name);
                        androidx.room.InvalidationTracker tracker = client.invalidationTracker;
                        androidx.room.InvalidationTracker.Observer observer = client.observer;
                        // A null observer throws at once, before the tracker is touched.
                        if (observer == null) {
                            NullChecks.throwUninitialized("observer");
                            throw null;
                        }
                        tracker.addObserver(observer);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 14:
                DeferredAction action = (DeferredAction) this.target;
                NullChecks.checkNotNullParameter(action, "this$0");
                action.callback.fire();
                return;
            case 15:
                ((LiveManager) this.target).getClass();
                // The boot_live flag is stored as false before LiveActivity starts with the
                // application instance as its context.
                Prefs.put("boot_live", Boolean.FALSE);
                LiveActivity.start(App.instance);
                return;
            case 16:
                ((Spider) this.target).destroy();
                return;
            case 17:
                History.sync((List) this.target);
                return;
            case 18:
                ErrorMessages.show(((Exception) this.target).getMessage());
                return;
            case 19:
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                ImageView imageView = (ImageView) historyActivity.binding.clearIcon;
                // Example: with 0 items the clear icon becomes GONE, and with 3 it stays VISIBLE.
                // It is made focusable in both cases.
                if (historyActivity.adapter.getItemCount() <= 0) {
                    visibility = View.GONE;
                }
                imageView.setVisibility(visibility);
                ((ImageView) historyActivity.binding.clearIcon).setFocusable(true);
                return;
            case 20:
                ((VodActivity) this.target).busy = false;
                return;
            case 21:
                PendingUpdate update = (PendingUpdate) this.target;
                // Hands the stored value to the stored receiver.
                update.receiver.accept(update.value);
                return;
            case 22:
                ((CustomTitleView) this.target).busy = false;
                return;
            case 23:
                ((CustomTypeView) this.target).busy = false;
                return;
            case 24:
                Dispatcher.handle(((Request) this.target).payload);
                return;
            case 25:
                ((FirstItemPanel) this.target).binding.recycler.selectPosition(0);
                return;
            case 26:
                ((FirstRowPanel) this.target).binding.recycler.selectPosition(0);
                return;
            case 27:
                ((PositionPanel) this.target).binding.recycler.selectPosition(PositionStore.current());
                return;
            case 28:
                ((TopItemPanel) this.target).binding.recycler.selectPosition(0);
                return;
            default:
                // The position to select is the index of the current item within the stored item
                // list.
                CurrentItemPanel currentPanel = (CurrentItemPanel) this.target;
                ((CustomRecyclerView) currentPanel.binding.itemList).selectPosition(ItemStore.Holder.INSTANCE.getItems().indexOf(ItemStore.Holder.INSTANCE.getCurrent()));
                return;
        }
    }

    /**
     * Fetches the emoji font, builds the typeface and the emoji metadata from the mapped font
     * file, and reports the result to the loader's callback. Only callback reads and delivery hold
     * loader.lock, so fetching and parsing run without it.
     */
    private final void loadEmojiMetadata() {
        androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) target;
        synchronized (loader.lock) {
            // With no callback there is nobody to report to, so it returns before fetching
            // anything.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontResult fontResult = loader.retrieveFontInfo();
            int resultCode = fontResult.resultCode;
            if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized (loader.lock) {
                }
            }
            // Any code other than OK, including FONT_UNAVAILABLE, throws here, so the catch below
            // reports the failure with the code in the message.
            if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.MetadataRepo metadata;
            try {
                // The nested finally blocks end the create section first and then the
                // buildTypeface section, so sections close in reverse order even when a step
                // throws.
                SectionTracer.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper fontHelper = loader.fontProviderHelper;
                Context context = loader.context;
                fontHelper.getClass();
                FontResult[] fontResults = {fontResult};
                Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fontResults, Typeface.NORMAL);
                ByteBuffer buffer = FontBuffers.mapFile(loader.context, fontResult.uri);
                // A null mapped buffer or typeface counts as failure and reaches onFailed through
                // the catch.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    SectionTracer.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new androidx.emoji2.text.MetadataRepo(typeface, androidx.emoji2.text.MetadataListReader.read(buffer));
                } finally {
                    SectionTracer.endSection();
                }
            } finally {
                SectionTracer.endSection();
            }
            // The callback is read again under the lock because loading ran outside it. If it is
            // null, the built metadata is dropped.
            synchronized (loader.lock) {
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable e) {
            synchronized (loader.lock) {
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(e);
                }
            }
            loader.cleanUp();
        }
    }
}
