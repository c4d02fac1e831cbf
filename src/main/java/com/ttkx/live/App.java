/*
 * The Application. onCreate stores itself in instance, installs a crash handler that opens
 * CrashActivity, and tracks the resumed activity in activity. post runs work on the main thread
 * through one main-looper Handler. execute runs work on a cached thread pool. Code that reads
 * instance depends on onCreate having run first.
 */
package com.ttkx.live;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.google.gson.Gson;
import com.ttkx.live.ui.activity.CrashActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    public static App instance;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Gson gson = new Gson();
    public Activity activity;

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set straight after super.onCreate so that code run from here on can reach App.instance.
        instance = this;
        CustomActivityOnCrash.install(this);
        CustomActivityOnCrash.setErrorActivityClass(CrashActivity.class);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity a) { activity = a; }
            // Clears only when the paused activity is the current one, so a late pause arriving
            // after another activity resumed does not erase it.
            @Override public void onActivityPaused(Activity a) { if (activity == a) activity = null; }
            @Override public void onActivityCreated(Activity a, Bundle state) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }
}
