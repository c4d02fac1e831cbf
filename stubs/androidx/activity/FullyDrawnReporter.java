// Stand-in for androidx.activity's FullyDrawnReporter (not served here): reports fully drawn once the last reporter is removed.
package androidx.activity;

import android.os.Handler;
import android.os.Looper;

public class FullyDrawnReporter {
    private final Runnable reportFullyDrawn;
    public int reporterCount;
    public boolean reportPosted;
    public boolean reportedFullyDrawn;

    public FullyDrawnReporter(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public synchronized void addReporter() {
        if (!reportedFullyDrawn) reporterCount++;
    }

    /** The last reporter removed posts the report. */
    public synchronized void removeReporter() {
        if (reportedFullyDrawn || reporterCount == 0) return;
        reporterCount--;
        if (reporterCount == 0 && !reportPosted) {
            reportPosted = true;
            // Posts to a main-looper Handler; the library's reporter runs this on the Executor
            // passed to its constructor.
            new Handler(Looper.getMainLooper()).post(new SmallTaskRunnable(this, 0));
        }
    }

    public static void report(FullyDrawnReporter reporter) {
        synchronized (reporter) {
            reporter.reportPosted = false;
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                reporter.reportFullyDrawn.run();
                reporter.reportedFullyDrawn = true;
            }
        }
    }
}
