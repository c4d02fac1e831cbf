package utils;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/** Spider helpers. */
public final class SpiderUtils {

    private SpiderUtils() {
    }

    /** The key a jar is kept under: a hash of its address. */
    public static String getKey(String jar) {
        return Hashing.sha256().hashString(jar, StandardCharsets.UTF_8).toString().substring(0, 16);
    }
}
