// Stand-in for media3's Tracks (not served here): only its Group and Bundle form.
package androidx.media3.common;

import android.os.Bundle;

public class Tracks {

    public static final class Group {
        public final int type;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        /**
         * No length check here; media3's Group requires both arrays to match its TrackGroup's
         * length.
         */
        public Group(int type, int[] trackSupport, boolean[] trackSelected) {
            this.type = type;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putIntArray("trackSupport", trackSupport);
            bundle.putBooleanArray("trackSelected", trackSelected);
            return bundle;
        }

        public static Group fromBundle(Bundle bundle) {
            return new Group(bundle.getInt("type"), bundle.getIntArray("trackSupport"), bundle.getBooleanArray("trackSelected"));
        }
    }
}
