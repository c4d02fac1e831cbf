package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ProgressLayout extends FrameLayout {

    public int state;
    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the child of the state's index and hides the others. */
    public void showState(int state) {
        this.state = state;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == state ? VISIBLE : GONE);
    }
}
