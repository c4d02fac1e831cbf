package android.support.v4.media;

public final class oOoOoOoOoOoOoO0o_2 {
    /** A builder that starts with the given text. */
    public static StringBuilder oOoOoOoOoOoOoO0o(String str) {
        return new StringBuilder(str);
    }
}
