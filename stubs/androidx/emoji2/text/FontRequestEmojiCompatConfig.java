// Stand-in for emoji2's FontRequestEmojiCompatConfig (not served here): its metadata loader and font helper.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;
import android.provider.FontsContract;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fonts.FontResult;

public class FontRequestEmojiCompatConfig {

    /** Loads the emoji metadata from a font the helper fetches, on its executor. */
    public static class FontRequestMetadataLoader {
        public final Object lock = new Object();
        public final Context context;
        public final FontProviderHelper fontProviderHelper;
        public final Uri font;
        public EmojiCompat.MetadataRepoLoaderCallback callback;
        public Executor executor;

        public FontRequestMetadataLoader(Context context, Uri font, FontProviderHelper helper) {
            this.context = context;
            this.font = font;
            this.fontProviderHelper = helper;
        }

        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            synchronized (lock) {
                this.callback = callback;
            }
            if (executor == null) executor = Executors.newSingleThreadExecutor();
            executor.execute(new androidx.activity.ActionRunnable(this, 5));
        }

        /** Retries the load a while later. */
        public void retry(long delayMs) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new androidx.activity.SmallTaskRunnable(this, 4), delayMs);
        }

        /** Loads again: the metadata load runs on the executor. */
        public void loadInternal() {
            executor.execute(new androidx.activity.ActionRunnable(this, 5));
        }

        /** Fetches the font's info. */
        public FontResult retrieveFontInfo() {
            return fontProviderHelper.fetchFonts(context, font);
        }

        /** Clean-up after a load: the callback is let go. */
        public void cleanUp() {
            synchronized (lock) {
                callback = null;
            }
        }
    }

    /** Fetches fonts: a font file that is present is found (result 0), else not found (result 1). */
    public static class FontProviderHelper {
        public FontResult fetchFonts(Context context, Uri font) {
            return new FontResult(new File(font.getPath()).isFile() ? FontsContract.Columns.RESULT_CODE_OK : FontsContract.Columns.RESULT_CODE_FONT_NOT_FOUND, font);
        }
    }
}
