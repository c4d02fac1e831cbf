package com.bumptech.glide;

/** The program's own helpers. */
public final class OoOoOo0O0o0oO0o0 {

    private OoOoOo0O0o0oO0o0() {
    }

    /** A hidden string: it is not decoded here, so the text comes back as given. */
    public static String oOoOoO0Oo0oO0o0O(String text) {
        return text;
    }
}
