/*
 * A plain FrameLayout with no paging logic or other added behavior.
 */
package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomViewPager extends FrameLayout {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
