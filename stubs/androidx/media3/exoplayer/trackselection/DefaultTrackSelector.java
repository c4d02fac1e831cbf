// Stand-in for media3's DefaultTrackSelector (not served here): only its bundleable SelectionOverride.
package androidx.media3.exoplayer.trackselection;

import android.os.Bundle;

import androidx.media3.common.Bundleable;

public class DefaultTrackSelector extends TrackSelector {
    public static final class SelectionOverride implements Bundleable {
        private static final String FIELD_GROUP_INDEX = "0";
        private static final String FIELD_TRACKS = "1";
        private static final String FIELD_TRACK_TYPE = "2";

        public final int groupIndex;
        public final int[] tracks;
        public final int length;
        public final int type;

        /**
         * The tracks are cloned but left in the given order, while media3 sorts its copy.
         */
        public SelectionOverride(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks.clone();
            this.length = tracks.length;
            this.type = type;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt(FIELD_GROUP_INDEX, groupIndex);
            bundle.putIntArray(FIELD_TRACKS, tracks);
            bundle.putInt(FIELD_TRACK_TYPE, type);
            return bundle;
        }

        /**
         * A missing group index or type stays -1 here, where media3's check rejects it.
         */
        public static SelectionOverride fromBundle(Bundle bundle) {
            return new SelectionOverride(bundle.getInt(FIELD_GROUP_INDEX, -1), bundle.getIntArray(FIELD_TRACKS), bundle.getInt(FIELD_TRACK_TYPE, -1));
        }
    }
}
