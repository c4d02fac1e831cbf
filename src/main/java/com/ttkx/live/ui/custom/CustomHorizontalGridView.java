/*
 * A leanback HorizontalGridView with no added behavior, created only through the constructor that
 * layout inflation calls.
 */
package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

public class CustomHorizontalGridView extends HorizontalGridView {
    public CustomHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
