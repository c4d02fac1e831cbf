package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public final class OoOoOo0O0o0oO0o0 {
    /** The view with the given id under one of root's children, or null. */
    public static View OoOoOo0O0Oo0o0oO(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
