package com.bumptech.glide;

public class OoOoOo0O0o0oO0o0 {

    /** A hidden string: not decoded here, the text comes back as it is. */
    public static String oOoOoO0Oo0oO0o0O(String text) {
        return text;
    }
}
