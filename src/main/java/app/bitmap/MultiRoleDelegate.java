/*
 * One class fills four roles: transcoder, view binding, logger or byte counter, with mode deciding
 * how the three Object fields are cast. The no-argument constructor sets mode 6 and three
 * AtomicLong counters for addBytes. The Request-and-Queue constructor sets mode 7 for logging,
 * where every logging method ends in enqueue, directly or through logMessage, logPair or
 * logSingle. transcode and getRoot cast fields without checking mode.
 */
package app.bitmap;

import androidx.viewbinding.ViewBinding;

import options.Options;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ttkx.live.ui.custom.CustomLeftRightLayout;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import resource.Resource;

import request.Request;

import logger.Logger;

import event.LogEvent;

import pool.BitmapPool;

import bitmaps.BitmapResource;

import animated.AnimatedDrawable;

public final class MultiRoleDelegate implements ResourceTranscoder, ViewBinding, Logger {
    // Selects the role of this instance; what the three fields below hold depends on it.
    public final int mode;
    /**
     * Peak byte count for addBytes, the bitmap pool for transcode, the root view for getRoot, or
     * request.request when logging.
     */
    public Object holder;
    /**
     * Running total for addBytes, the Request tagged on each LogEvent, or the bitmap transcoder.
     */
    public Object totalBytes;
    /**
     * Sum of positive additions for addBytes, the event queue when logging, or the
     * animated-drawable transcoder.
     */
    public Object pendingQueue;

    public MultiRoleDelegate() {
        mode = 6;
        this.holder = new AtomicLong();
        this.totalBytes = new AtomicLong();
        this.pendingQueue = new AtomicLong();
    }

    /**
     * Needs totalBytes to be a Request and pendingQueue a Queue, as the mode-7 constructor sets,
     * or the casts throw ClassCastException; args are stored as given, null included.
     */
    public final void enqueue(Object[] args) {
        LogEvent localLoggingEvent = new LogEvent();
        localLoggingEvent.request = (Request) this.totalBytes;
        localLoggingEvent.args = args;
        ((Queue) this.pendingQueue).add(localLoggingEvent);
    }

    @Override // ViewBinding
    public final View getRoot() {
        // Modes 1, 3 and 4 cast holder to LinearLayout, mode 2 to CustomLeftRightLayout, any other
        // mode to FrameLayout.
        switch (mode) {
            case 1:
                return getLinearLayout();
            case 2:
                return ((CustomLeftRightLayout) this.holder);
            case 3:
                return getLinearLayout();
            case 4:
                return getLinearLayout();
            default:
                return ((FrameLayout) this.holder);
        }
    }

    /**
     * Every branch casts holder the same way, so mode does not change the result.
     */
    public final LinearLayout getLinearLayout() {
        switch (mode) {
            case 1:
                return ((LinearLayout) this.holder);
            case 3:
                return ((LinearLayout) this.holder);
            default:
                return ((LinearLayout) this.holder);
        }
    }

    /**
     * A trailing Throwable is removed before queuing: ["user", ex] queues ["user"], and [ex] alone
     * queues an empty array. A null args throws NullPointerException at the length check; level
     * and format are not stored.
     */
    public final void logMessage(int level, String format, Object[] args) {
        Throwable throwable = null;
        if (args.length != 0 && (args[args.length - 1] instanceof Throwable)) {
            throwable = (Throwable) args[args.length - 1];
        }
        if (throwable != null) {
            if (args.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            Object[] trimmed = new Object[args.length - 1];
            if (trimmed.length > 0) {
                System.arraycopy(args, 0, trimmed, 0, trimmed.length);
            }
            enqueue(trimmed);
            return;
        }
        enqueue(args);
    }

    public MultiRoleDelegate(Request request, Queue queue) {
        mode = 7;
        totalBytes = request;
        holder = request.request;
        pendingQueue = queue;
    }

    public MultiRoleDelegate(Object holder, Object totalBytes, Object pendingQueue, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.totalBytes = totalBytes;
        this.pendingQueue = pendingQueue;
    }

    @Override // Logger
    public final void info(String format, Object arg1, Object arg2) {
        logPair(3, format, arg1, arg2);
    }

    /**
     * When arg2 is a Throwable only arg1 is queued, so ("id", ex) gives ["id"]; otherwise ("a",
     * "b") gives ["a", "b"].
     */
    public final void logPair(int level, String format, Object arg1, Object arg2) {
        if (arg2 instanceof Throwable) {
            Object[] args = {arg1};
            Throwable throwable = (Throwable) arg2;
            enqueue(args);
            return;
        }
        enqueue(new Object[]{arg1, arg2});
    }

    @Override // Logger
    public final void error(String format, Object arg) {
        logSingle(5, format, arg);
    }

    @Override // Logger
    public final void warn(String format, Object arg) {
        logSingle(4, format, arg);
    }

    @Override // ResourceTranscoder
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) totalBytes).transcode(BitmapResource.of(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) holder), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((ResourceTranscoder) pendingQueue).transcode(resource, options);
        }
        return null;
    }

    @Override // Logger
    public final void trace(String format, Object arg1, Object arg2) {
        logPair(1, format, arg1, arg2);
    }

    @Override // Logger
    public final void trace(String msg) {
        // Message-only and Throwable-only overloads queue an event whose args are null.
        enqueue(null);
    }

    @Override // Logger
    public final void warn(String format, Object arg1, Object arg2) {
        logPair(4, format, arg1, arg2);
    }

    /**
     * arg is wrapped even when null or a Throwable, giving a one-element array.
     */
    public final void logSingle(int level, String format, Object arg) {
        enqueue(new Object[]{arg});
    }

    @Override // Logger
    public final void error(String msg) {
        enqueue(null);
    }

    @Override // Logger
    public final void info(String msg) {
        enqueue(null);
    }

    @Override // Logger
    public final void debug(String msg, Throwable throwable) {
        enqueue(null);
    }

    @Override // Logger
    public final void trace(Throwable throwable) {
        enqueue(null);
    }

    @Override // Logger
    public final void info(Object... args) {
        logMessage(3, "Successfully authenticated {} on {}, session is {}", args);
    }

    @Override // Logger
    public final void error(String format, Object arg1, Object arg2) {
        logPair(5, format, arg1, arg2);
    }

    @Override // Logger
    public final void debug(String format, Object arg) {
        logSingle(2, format, arg);
    }

    @Override // Logger
    public final void trace(String format, Object... args) {
        logMessage(1, format, args);
    }

    // Adds to the running total and raises the recorded peak if the new total exceeds it.
    public final void addBytes(long count) {
        // Example: total 100, peak 120, count 30 gives total 130, positive sum +30, peak 130; then
        // count -50 gives total 80 and the peak stays 130.
        long addAndGet = ((AtomicLong) this.totalBytes).addAndGet(count);
        // Negative counts skip this counter, so it only grows.
        if (count > 0) {
            ((AtomicLong) this.pendingQueue).addAndGet(count);
        }
        // If another thread moves the peak between get and compareAndSet, the loop rereads it,
        // stopping once the peak is at least this total.
        while (true) {
            long peakBytes = ((AtomicLong) this.holder).get();
            if (addAndGet <= peakBytes) {
                return;
            }
            if (((AtomicLong) this.holder).compareAndSet(peakBytes, addAndGet)) {
                return;
            }
        }
    }

    @Override // Logger
    public final void debug(Object... args) {
        logMessage(2, "{} close failed for {},{},{}", args);
    }

    @Override // Logger
    public final void info(String format, Object arg) {
        logSingle(3, format, arg);
    }

    @Override // Logger
    public final void warn(String msg) {
        enqueue(null);
    }

    @Override // Logger
    public final void trace(String format, Object arg) {
        logSingle(1, format, arg);
    }

    @Override // Logger
    public final void debug(String format, Object arg1, Object arg2) {
        logPair(2, format, arg1, arg2);
    }

    @Override // Logger
    public final void warn(String format, Object... args) {
        logMessage(4, format, args);
    }

    @Override // Logger
    public final void error(Throwable throwable) {
        enqueue(null);
    }

    @Override // Logger
    public final String getName() {
        // Throws ClassCastException when holder is not a String.
        return ((String) holder);
    }
}
