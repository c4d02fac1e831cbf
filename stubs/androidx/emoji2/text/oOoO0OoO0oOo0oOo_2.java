// Stand-in for emoji2's FontRequestEmojiCompatConfig (not served here): its metadata loader and font helper.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fonts.FontResult;

public class oOoO0OoO0oOo0oOo_2 {

    /** Loads the emoji metadata from a font the helper fetches, on its executor. */
    public static class oOo0oOo0Oo0oO0Oo_2 {
        public final Object oOoOoOo0O0O0oO0o = new Object();
        public final Context oOoOoOoOoOoOoO0o;
        public final oOoOoOoOoOoOoO0o_2 oOoOoOo0oOo0o0oO;
        public final Uri font;
        public oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 OoOoO0O0o0oOoO0O;
        public Executor executor;

        public oOo0oOo0Oo0oO0Oo_2(Context context, Uri font, oOoOoOoOoOoOoO0o_2 helper) {
            this.oOoOoOoOoOoOoO0o = context;
            this.font = font;
            this.oOoOoOo0oOo0o0oO = helper;
        }

        public void load(oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 callback) {
            synchronized (oOoOoOo0O0O0oO0o) {
                OoOoO0O0o0oOoO0O = callback;
            }
            if (executor == null) executor = Executors.newSingleThreadExecutor();
            executor.execute(new androidx.activity.oOoO0o0oOo0oO0Oo_2(this, 5));
        }

        /** Retries the load a while later. */
        public void retry(long delayMs) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new androidx.activity.oOo0oO0o0O0O0Oo0_2(this, 4), delayMs);
        }

        /** Loads again: the metadata load runs on the executor. */
        public void oOoOoOo0oOo0o0oO() {
            executor.execute(new androidx.activity.oOoO0o0oOo0oO0Oo_2(this, 5));
        }

        /** Fetches the font's info. */
        public FontResult oOoOoOo0O0O0oO0o() {
            return oOoOoOo0oOo0o0oO.fetchFonts(oOoOoOoOoOoOoO0o, font);
        }

        /** Clean-up after a load: the callback is let go. */
        public void oOo0oOo0Oo0oO0Oo() {
            synchronized (oOoOoOo0O0O0oO0o) {
                OoOoO0O0o0oOoO0O = null;
            }
        }
    }

    /** Fetches fonts: a font file that is present is found (result 0), else not found (result 1). */
    public static class oOoOoOoOoOoOoO0o_2 {
        public FontResult fetchFonts(Context context, Uri font) {
            return new FontResult(new File(font.getPath()).isFile() ? 0 : 1, font);
        }
    }
}
