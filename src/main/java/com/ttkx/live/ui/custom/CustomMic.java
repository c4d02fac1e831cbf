/*
 * A plain ImageView subclass, created only from a context and layout attributes.
 */
package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomMic extends ImageView {
    public CustomMic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
