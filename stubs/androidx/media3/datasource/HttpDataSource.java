// Stand-in for media3 datasource's content-type check (not served here): rejects paywall-like content types.
package androidx.media3.datasource;

import java.util.Locale;

public final class HttpDataSource {

    /** True for a content type that is not text (WebVTT excepted), HTML or XML. */
    public static boolean isNotPaywallType(String contentType) {
        if (contentType == null || contentType.isEmpty()) return false;
        String type = contentType.toLowerCase(Locale.ROOT);
        return (!type.contains("text") || type.contains("text/vtt")) && !type.contains("html") && !type.contains("xml");
    }
}
