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
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.oOoOoOoOo0Oo0o0o_2;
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

/** Runs one of several small posted actions on its target, chosen by {@link #OoOoOo0O0o0oO0o0}. */
public final class oOoO0o0oOo0oO0Oo_2 implements Runnable {
    /**
     * Action code. Codes with no case below, including 2 and anything above 28, run the default
     * branch, which casts the target to CurrentItemPanel.
     */
    public final int OoOoOo0O0o0oO0o0;
    /**
     * Target of the action. Its required type depends on the code, and a mismatch throws
     * ClassCastException when run.
     */
    public final Object oOoOo0O0Oo0o0OoO;

    public oOoO0o0oOo0oO0Oo_2(Object obj, int i) {
        this.OoOoOo0O0o0oO0o0 = i;
        this.oOoOo0O0Oo0o0OoO = obj;
    }

    @Override
    public final void run() {
        // Visibility for case 19: 0 is View.VISIBLE, replaced by 8 (View.GONE) when the list is
        // empty.
        int i = 0;
        switch (this.OoOoOo0O0o0oO0o0) {
            case 0:
                ((ComponentActivity) this.oOoOo0O0Oo0o0OoO).invalidateOptionsMenu();
                return;
            case 1:
                ComponentActivity.OoOoOo0O0o0oO0o0 holder = (ComponentActivity.OoOoOo0O0o0oO0o0) this.oOoOo0O0Oo0o0OoO;
                Runnable runnable = holder.oOoOo0O0Oo0o0OoO;
                // The held runnable runs at most once. It is cleared after running, and a null
                // slot makes this a no-op.
                if (runnable != null) {
                    runnable.run();
                    holder.oOoOo0O0Oo0o0OoO = null;
                    return;
                }
                return;
            case 3:
                ((Toolbar) this.oOoOo0O0Oo0o0OoO).oOoOoOo0oOo0o0oO();
                return;
            case 4:
                ((oOoOoOoOo0Oo0o0o_2) this.oOoOo0O0Oo0o0OoO).oOoOoOo0oOo0o0oO(false);
                return;
            case 5:
                oOoOoOoOoOoOoO0o();
                return;
            case 6:
                androidx.lifecycle.oOoOoO0Oo0oO0o0O owner = (androidx.lifecycle.oOoOoO0Oo0oO0o0O) this.oOoOo0O0Oo0o0OoO;
                androidx.lifecycle.oOoOoO0Oo0oO0o0O.oOo0oOo0Oo0oO0Oo_2 companion = androidx.lifecycle.oOoOoO0Oo0oO0o0O.OoOoOo0O0Oo0o0oO;
                NullChecks.checkNotNullParameter(owner, "this$0");
                // The pause check must come first because the stop check below reads the flag it
                // sets, so ON_STOP is only sent once ON_PAUSE has been marked.
                if (owner.oOoOo0O0Oo0o0OoO == 0) {
                    owner.OoOoO0O0o0oOoO0O = true;
                    owner.oOoO0OoO0oOo0oOo.OoOoOo0O0o0oO0o0(androidx.lifecycle.oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_PAUSE);
                }
                if (owner.OoOoOo0O0o0oO0o0 == 0 && owner.OoOoO0O0o0oOoO0O) {
                    owner.oOoO0OoO0oOo0oOo.OoOoOo0O0o0oO0o0(androidx.lifecycle.oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_STOP);
                    owner.OoOo0oO0o0o0oOo0 = true;
                    return;
                }
                return;
            case 7:
                DefaultAnalyticsCollector.OoOoO0o0oO0O0O0O((DefaultAnalyticsCollector) this.oOoOo0O0Oo0o0OoO);
                return;
            case 8:
                DefaultAudioSink.oOo0oOo0Oo0oO0Oo((DefaultAudioSink) this.oOoOo0O0Oo0o0OoO);
                return;
            case 9:
                DashMediaSource.oOoOoOoOoOoOoO0o((DashMediaSource) this.oOoOo0O0Oo0o0OoO);
                return;
            case 10:
                SsMediaSource.oOoOoOoOoOoOoO0o((SsMediaSource) this.oOoOo0O0Oo0o0OoO);
                return;
            case 11:
                Context context = (Context) this.oOoOo0O0Oo0o0OoO;
                // A fresh pool is made per call. Core size 0 and keep-alive 0 ms let its single
                // worker exit once the queue drains, and the unbounded queue never rejects the
                // task.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTask(context, 1));
                return;
            case 12:
                ConstraintHelper.checkNull(this.oOoOo0O0Oo0o0OoO);
                NullChecks.checkNotNullParameter(null, "this$0");
                throw null;
            case 13:
                androidx.room.oOoOoOo0O0O0oO0o_2 client = (androidx.room.oOoOoOo0O0O0oO0o_2) this.oOoOo0O0Oo0o0OoO;
                NullChecks.checkNotNullParameter(client, "this$0");
                try {
                    // lets the catch clause below compile; the calls may throw RemoteException
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A null service means nothing is registered and no error is raised.
                    androidx.room.oOo0oOo0Oo0oO0Oo_2 service = client.OoOoOo0O0o0oO0o0;
                    if (service != null) {
                        client.oOoOoOo0O0O0oO0o = service.oOo0oOo0Oo0oO0Oo(client.oOoOo0O0Oo0o0OoO, client.oOoOoOoOoOoOoO0o);
                        androidx.room.oOoOoOo0oOo0o0oO_2 tracker = client.oOo0oOo0Oo0oO0Oo;
                        androidx.room.oOoOoOo0oOo0o0oO_2.oOoOoOo0oOo0o0oO_3 observer = client.oOoO0o0oOo0oO0Oo;
                        // A missing observer throws instead of silently skipping registration.
                        if (observer == null) {
                            NullChecks.throwUninitialized("observer");
                            throw null;
                        }
                        tracker.oOoOoOoOoOoOoO0o(observer);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    // A RemoteException is logged and swallowed, so the posted task never fails
                    // because of it.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 14:
                DeferredAction action = (DeferredAction) this.oOoOo0O0Oo0o0OoO;
                NullChecks.checkNotNullParameter(action, "this$0");
                action.callback.fire();
                return;
            case 15:
                ((LiveManager) this.oOoOo0O0Oo0o0OoO).getClass();
                // The preference is written before the launch, so it is already false even if
                // start throws.
                Prefs.put("boot_live", Boolean.FALSE);
                LiveActivity.start(App.instance);
                return;
            case 16:
                ((Spider) this.oOoOo0O0Oo0o0OoO).destroy();
                return;
            case 17:
                History.sync((List) this.oOoOo0O0Oo0o0OoO);
                return;
            case 18:
                // getMessage may return null, and whatever it returns is passed on unchanged.
                ErrorMessages.show(((Exception) this.oOoOo0O0Oo0o0OoO).getMessage());
                return;
            case 19:
                HistoryActivity historyActivity = (HistoryActivity) this.oOoOo0O0Oo0o0OoO;
                ImageView imageView = (ImageView) historyActivity.binding.clearIcon;
                if (historyActivity.adapter.getItemCount() <= 0) {
                    i = 8;
                }
                imageView.setVisibility(i);
                ((ImageView) historyActivity.binding.clearIcon).setFocusable(true);
                return;
            case 20:
                ((VodActivity) this.oOoOo0O0Oo0o0OoO).busy = false;
                return;
            case 21:
                PendingUpdate update = (PendingUpdate) this.oOoOo0O0Oo0o0OoO;
                update.receiver.accept(update.value);
                return;
            case 22:
                ((CustomTitleView) this.oOoOo0O0Oo0o0OoO).busy = false;
                return;
            case 23:
                ((CustomTypeView) this.oOoOo0O0Oo0o0OoO).busy = false;
                return;
            case 24:
                Dispatcher.handle(((Request) this.oOoOo0O0Oo0o0OoO).payload);
                return;
            case 25:
                ((CustomRecyclerView) ((FirstItemPanel) this.oOoOo0O0Oo0o0OoO).binding.recycler).selectPosition(0);
                return;
            case 26:
                ((FirstRowPanel) this.oOoOo0O0Oo0o0OoO).binding.recycler.selectPosition(0);
                return;
            case 27:
                ((PositionPanel) this.oOoOo0O0Oo0o0OoO).binding.recycler.selectPosition(PositionStore.current());
                return;
            case 28:
                ((TopItemPanel) this.oOoOo0O0Oo0o0OoO).binding.recycler.selectPosition(0);
                return;
            default:
                CurrentItemPanel currentPanel = (CurrentItemPanel) this.oOoOo0O0Oo0o0OoO;
                ((CustomRecyclerView) currentPanel.binding.itemList).selectPosition(ItemStore.Holder.INSTANCE.getItems().indexOf(ItemStore.Holder.INSTANCE.getCurrent()));
                return;
        }
    }

    /**
     * Builds emoji metadata from a fetched font and reports it, or any failure, to the loader's
     * callback. Nothing happens if no callback is set when it starts.
     */
    private final void oOoOoOoOoOoOoO0o() {
        androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2 loader = (androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2) oOoOo0O0Oo0o0OoO;
        synchronized (loader.oOoOoOo0O0O0oO0o) {
            if (loader.OoOoO0O0o0oOoO0O == null) {
                return;
            }
        }
        try {
            FontResult fontResult = loader.oOoOoOo0O0O0oO0o();
            int resultCode = fontResult.resultCode;
            if (resultCode == 2) {
                synchronized (loader.oOoOoOo0O0O0oO0o) {
                }
            }
            // Any non-zero code is an error. For example, code 1 gives "fetchFonts result is not
            // OK. (1)", and the throw is caught below and reported as a failure.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.OoOoOo0O0Oo0o0oO_2 metadata;
            try {
                // Each beginSection is matched by an endSection in a finally block, so the two
                // nested sections close in reverse order even when building fails.
                SectionTracer.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOoOoOoOoOoOoO0o_2 fontHelper = loader.oOoOoOo0oOo0o0oO;
                Context context = loader.oOoOoOoOoOoOoO0o;
                fontHelper.getClass();
                FontResult[] fontResults = {fontResult};
                Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fontResults, 0);
                ByteBuffer buffer = FontBuffers.mapFile(loader.oOoOoOoOoOoOoO0o, fontResult.uri);
                // A null buffer or a null typeface aborts the load through the failure path below.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    SectionTracer.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new androidx.emoji2.text.OoOoOo0O0Oo0o0oO_2(typeface, androidx.emoji2.text.oOoOoOo0oO0oO0o0_2.oOoOoOoOoOoOoO0o(buffer));
                } finally {
                    SectionTracer.endSection();
                }
            } finally {
                SectionTracer.endSection();
            }
            synchronized (loader.oOoOoOo0O0O0oO0o) {
                // The callback is read again under the lock and skipped if it was cleared while
                // loading ran outside the lock.
                androidx.emoji2.text.oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 callback = loader.OoOoO0O0o0oOoO0O;
                if (callback != null) {
                    callback.oOo0oOo0Oo0oO0Oo(metadata);
                }
            }
            // Called on both success and failure, always after the callback has been told.
            loader.oOo0oOo0Oo0oO0Oo();
        } catch (Throwable e) {
            synchronized (loader.oOoOoOo0O0O0oO0o) {
                androidx.emoji2.text.oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 callback = loader.OoOoO0O0o0oOoO0O;
                if (callback != null) {
                    callback.oOoOoOoOoOoOoO0o(e);
                }
            }
            loader.oOo0oOo0Oo0oO0Oo();
        }
    }
}
