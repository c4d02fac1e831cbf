package url;

import android.os.Environment;

/** Addresses: completing and localising them. */
public final class UrlUtil {

    private UrlUtil() {
    }

    /** An address without a scheme is taken as http. */
    public static String fixUrl(String url) {
        return url.contains("://") ? url : "http://" + url;
    }

    /** File and assets addresses to local ones: assets:// in the app's assets, file:// under the storage root. */
    public static String toLocal(String url) {
        if (url.startsWith("assets://")) return "file:///android_asset/" + url.substring(9);
        if (url.startsWith("file://") && !url.startsWith("file:///")) return "file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + url.substring(7);
        return url;
    }
}
