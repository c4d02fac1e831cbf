/*
 * Reads and writes settings in the default SharedPreferences of App.instance, which is looked up
 * again on each call. put chooses the typed setter from the value's runtime class, and restore
 * writes each entry of a JSON backup through put as well.
 */
package utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.ttkx.live.App;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

/** The app's settings, kept in its default shared preferences. */
public final class Prefs {

    private Prefs() {
    }

    /**
     * App.instance must already be set before any method here is called.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Types not listed below, such as a Double 2.5, fall through to the string branch and are
        // stored as the text "2.5".
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply makes the value visible to later reads at once but writes it to disk in the
        // background.
        editor.apply();
    }

    public static void putSliderValue(int value) {
        put("slider_value", value);
    }

    /** Restores the settings from a backup: a JSON object of keys and values. */
    public static void restore(File file) {
        try {
            JsonObject backup = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()))).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : backup.entrySet()) {
                // Every value must be a primitive; an object or array throws, which ends the
                // restore with the earlier keys already written.
                JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
                // Any number is stored as an int, so 1.5 becomes 1 and a value beyond int range is
                // truncated.
                if (value.isBoolean()) put(entry.getKey(), value.getAsBoolean());
                else if (value.isNumber()) put(entry.getKey(), value.getAsInt());
                else put(entry.getKey(), value.getAsString());
            }
        } catch (IOException | RuntimeException e) {
            // Failures are only printed, so the caller cannot tell whether the restore finished.
            e.printStackTrace();
        }
    }
}
