package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public final class OoOoOo0O0o0oO0o0 {
    /** The D65 white point in XYZ. */
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};
    /** XYZ to CAM16 cone responses. */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** The luminance Y of L* 50. */
    public static float yFromLstar50() {
        return (float) Math.pow((50.0 + 16.0) / 116.0, 3) * 100.0f;
    }

    /** The view with the given id under one of root's children, or null. */
    public static View findChildViewById(View root, int id) {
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

    /** A hidden string: it is not decoded here, so the text comes back as given. */
    public static String oOoOoO0Oo0oO0o0O(String text) {
        return text;
    }
}
