/*
 * Wraps Gson's parser with helpers that read members of a JsonObject, returning an empty string or
 * an empty list instead of null when a key is missing or holds the wrong shape.
 */
package utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** Reading JSON text and the members of a JSON object. */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    /**
     * Only objects and arrays count: text such as 42 parses but yields false, and malformed text
     * also yields false through the caught exception.
     */
    public static boolean isJson(String text) {
        try {
            JsonElement element = parse(text);
            return element.isJsonObject() || element.isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // A missing key, JSON null, an object or an array all give ""; numbers and booleans come
        // back as text, so 3 gives "3".
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    public static List<JsonElement> getArray(JsonObject object, String key) {
        List<JsonElement> items = new ArrayList<>();
        JsonElement value = object.get(key);
        if (value != null && value.isJsonArray()) for (JsonElement item : value.getAsJsonArray()) items.add(item);
        return items;
    }

    public static List<String> getStringList(JsonObject object, String key) {
        List<String> items = new ArrayList<>();
        // getArray does not filter elements, so an object or array inside the list makes
        // getAsString throw.
        for (JsonElement item : getArray(object, key)) items.add(item.getAsString());
        return items;
    }
}
