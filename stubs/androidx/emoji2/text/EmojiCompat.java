// Stand-in for emoji2's EmojiCompat (not served here): its metadata loader callback.
package androidx.emoji2.text;

public class EmojiCompat {

    public abstract static class MetadataRepoLoaderCallback {
        /** The metadata has loaded. */
        public abstract void onLoaded(MetadataRepo metadata);

        /** Loading failed. */
        public abstract void onFailed(Throwable error);
    }
}
