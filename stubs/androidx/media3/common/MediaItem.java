// Stand-in for media3's MediaItem (not served here): only its SubtitleConfiguration and Bundle form.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public class MediaItem {

    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final String label;

        public SubtitleConfiguration(Uri uri, String mimeType, String language, String label) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.language = language;
            this.label = label;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("uri", uri);
            bundle.putString("mimeType", mimeType);
            bundle.putString("language", language);
            bundle.putString("label", label);
            return bundle;
        }

        public static SubtitleConfiguration fromBundle(Bundle bundle) {
            return new SubtitleConfiguration(bundle.getParcelable("uri", Uri.class), bundle.getString("mimeType"), bundle.getString("language"), bundle.getString("label"));
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SubtitleConfiguration)) return false;
            SubtitleConfiguration other = (SubtitleConfiguration) o;
            // Compares only uri, MIME type, language and label; media3 also compares selection
            // flags, role flags and id.
            return Objects.equals(uri, other.uri) && Objects.equals(mimeType, other.mimeType) && Objects.equals(language, other.language) && Objects.equals(label, other.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uri, mimeType, language, label);
        }
    }
}
