package fontload;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontResult;

/** Makes typefaces from fetched font files. */
public class TypefaceFactory {

    public static final TypefaceFactory impl = new TypefaceFactory();

    /** The typeface of the first font, or null when there is none or it cannot be read. */
    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        try {
            if (fonts.length == 0) return null;
            return Typeface.create(Typeface.createFromFile(fonts[0].uri.getPath()), style);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
