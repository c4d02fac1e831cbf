/*
 * Builds a crash report from the package's versionName, the device manufacturer and model, and the
 * stack trace string the intent carries under EXTRA_STACK_TRACE.
 */
package crash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

/** The text a crash screen shows: app version, device and the stack trace its intent carries. */
public final class CrashDetails {

    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";

    private CrashDetails() {
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // This fallback lets the report still build when the package lookup fails.
            return "Unknown";
        }
    }

    public static String getErrorDetails(Context context, Intent intent) {
        // A missing extra is concatenated as the text null.
        return "Build version: " + getVersion(context) + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\n\nStack trace:\n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }
}
