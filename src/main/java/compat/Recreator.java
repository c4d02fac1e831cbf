/*
 * Resolves the hidden framework handles needed to relaunch an activity once, when the class loads.
 * Each lookup goes through a helper that makes the member accessible and turns any failure into
 * null, so every handle must be null-checked before use. StopTracker records, for one activity,
 * whether it started or was destroyed and which token is being recreated. TokenTask and
 * UnregisterTask act on a StopTracker.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Recreates an activity before Android 9 through the activity thread's relaunch call, found by reflection. */
public final class Recreator {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This must stay declared above the method handles. Static fields initialize in order and
     * method() reads this one; if it were still null, every method handle would become null.
     */
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * The method is looked up under two parameter lists, and whichever one the running framework
     * lacks is left null.
     */
    public static final Method stopMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method stopCompatMethod = method("performStopActivity", android.os.IBinder.class, boolean.class);
    /**
     * This is looked up only on Android 8 and 8.1 and is null on every other release.
     */
    public static final Method requestRelaunchMethod = needsRelaunchCall() ? method("requestRelaunchActivity", android.os.IBinder.class,
            java.util.List.class, java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
            android.content.res.Configuration.class, boolean.class, boolean.class) : null;

    private Recreator() {
    }

    /** Android 8 and 8.1 need the relaunch asked of the activity thread. */
    public static boolean needsRelaunchCall() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            // This throws NullPointerException when activityThreadClass is null, and the catch
            // turns that into a null handle as well.
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }

    /** Watches the activity being recreated: notes its token, and whether it started or was destroyed. */
    public static final class StopTracker implements Application.ActivityLifecycleCallbacks {
        public Object currentlyRecreatingToken;
        public Activity activity;
        public boolean started;
        public boolean destroyed;

        public StopTracker(Activity activity) {
            this.activity = activity;
        }

        @Override public void onActivityCreated(Activity a, Bundle state) {}
        @Override public void onActivityStarted(Activity a) { if (a == activity) started = true; }
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
        /**
         * Clearing the reference on destroy stops the tracker from holding the dead activity.
         */
        @Override public void onActivityDestroyed(Activity a) { if (a == activity) { activity = null; destroyed = true; } }
    }
}
