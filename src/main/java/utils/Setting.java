/*
 * Typed accessors over particular Prefs keys with their defaults: "danmaku" defaults to true, and
 * "index" defaults to 0.
 */
package utils;

/** The settings screens' values. */
public final class Setting {

    private Setting() {
    }

    public static boolean isDanmakuOn() {
        return Prefs.getBoolean("danmaku", true);
    }

    public static int getIndex() {
        return Prefs.getInt("index", 0);
    }

    public static void putIndex(int index) {
        Prefs.put("index", index);
    }
}
