// Stand-in for emoji2's EmojiCompat (not served here): its metadata loader callback.
package androidx.emoji2.text;

public class oOoO0o0oOo0oO0Oo_2 {

    public abstract static class OoOoO0O0o0oOoO0O_2 {
        /** The metadata has loaded. */
        public abstract void oOo0oOo0Oo0oO0Oo(OoOoOo0O0Oo0o0oO_2 metadata);

        /** Loading failed. */
        public abstract void oOoOoOoOoOoOoO0o(Throwable error);
    }
}
