// Stand-in for CustomActivityOnCrash (not served here): install() sets the default uncaught exception handler,
// which opens the error activity with the thrown error's stack trace. The process is left running (its host here is a test run).
package cat.ereza.customactivityoncrash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CustomActivityOnCrash {

    private static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";
    private static Class<? extends Activity> errorActivityClass = DefaultErrorActivity.class;

    private CustomActivityOnCrash() {
    }

    public static void install(Context context) {
        Context app = context.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            app.startActivity(new Intent(app, errorActivityClass).putExtra(EXTRA_STACK_TRACE, trace.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }

    public static void setErrorActivityClass(Class<? extends Activity> errorActivityClass) {
        CustomActivityOnCrash.errorActivityClass = errorActivityClass;
    }
}
