package app.util;

import android.util.Log;

import com.ttkx.live.App;

import app.tasks.TaskRunnable;

/** Reports errors to the log: the message is logged on the main thread under the reporter's tag. */
public final class ErrorReporter {

    public final Logger logger;

    public ErrorReporter(String tag) {
        this.logger = new Logger(tag);
    }

    public void report(Exception e) {
        App.post(new TaskRunnable(this, e, 20));
    }

    public static final class Logger {

        public final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void error(String msg) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
