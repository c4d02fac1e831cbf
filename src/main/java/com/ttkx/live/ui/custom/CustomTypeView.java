/*
 * A TextView with a public busy flag that the view itself never reads or changes.
 */
package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTypeView extends TextView {

    public boolean busy;

    public CustomTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
