/*
 * A TextView with a public busy flag that the view itself never reads or sets, plus a Listener
 * interface for title clicks.
 */
package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTitleView extends TextView {

    public boolean busy;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hears the title's click. */
    public interface Listener {
        void onTitleClick();
    }
}
