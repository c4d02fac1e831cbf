package com.ttkx.live.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public int selectedPosition = -1;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selects the item at position: it is remembered and its view, once laid out, takes focus. */
    public void selectPosition(int position) {
        selectedPosition = position;
        View child = getChildAt(position);
        if (child != null) child.requestFocus();
    }
}
