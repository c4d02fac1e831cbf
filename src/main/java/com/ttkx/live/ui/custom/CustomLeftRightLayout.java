/*
 * A LinearLayout with nothing added; its only constructor is the one that XML inflation uses.
 */
package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomLeftRightLayout extends LinearLayout {
    public CustomLeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
