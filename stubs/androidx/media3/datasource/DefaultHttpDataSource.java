// Stand-in for media3's datasource.DefaultHttpDataSource (not served here): only its header map's null-key filter.
package androidx.media3.datasource;

import java.util.Map;

public class DefaultHttpDataSource {

    public static final class NullFilteringHeadersMap {

        /** Keeps a header entry unless its key is null (HttpURLConnection's status line). */
        public static boolean hasNonNullKey(Map.Entry entry) {
            return entry.getKey() != null;
        }
    }
}
