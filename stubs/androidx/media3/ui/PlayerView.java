// Stand-in for media3 ui's PlayerView (not served here): a plain FrameLayout that holds its player.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.SimpleBasePlayer;

public class PlayerView extends FrameLayout {
    private SimpleBasePlayer player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleBasePlayer player) {
        this.player = player;
    }

    public SimpleBasePlayer getPlayer() {
        return player;
    }
}
