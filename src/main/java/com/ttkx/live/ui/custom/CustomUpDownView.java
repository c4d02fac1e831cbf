/*
 * An ImageView subclass that adds nothing beyond the inflation constructor.
 */
package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomUpDownView extends ImageView {
    public CustomUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
