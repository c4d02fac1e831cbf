// Stand-in for media3's Timeline (not served here): only its Period and Bundle form.
package androidx.media3.common;

import android.os.Bundle;

public class Timeline {

    public static final class Period {
        public final int windowIndex;
        public final long durationUs;
        public final long positionInWindowUs;

        public Period(int windowIndex, long durationUs, long positionInWindowUs) {
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("windowIndex", windowIndex);
            bundle.putLong("durationUs", durationUs);
            bundle.putLong("positionInWindowUs", positionInWindowUs);
            return bundle;
        }

        public static Period fromBundle(Bundle bundle) {
            // A missing duration reads as 0 here; media3's Period.fromBundle defaults it to
            // C.TIME_UNSET.
            return new Period(bundle.getInt("windowIndex"), bundle.getLong("durationUs"), bundle.getLong("positionInWindowUs"));
        }
    }
}
