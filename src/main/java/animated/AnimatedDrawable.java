package animated;

import android.graphics.drawable.AnimationDrawable;

/** A drawable that plays frames, which the drawable transcoder sends on unchanged. */
public class AnimatedDrawable extends AnimationDrawable {
}
