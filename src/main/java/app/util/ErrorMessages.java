package app.util;

import android.widget.Toast;

import com.ttkx.live.App;

/** Error texts: a string resource filled with the error, shown as a toast. */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String format(int resId, Throwable error) {
        return App.instance.getString(resId, error == null ? null : error.getMessage());
    }

    public static void show(String message) {
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show();
    }
}
