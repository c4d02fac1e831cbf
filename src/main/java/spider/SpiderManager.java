package spider;

import android.text.TextUtils;

import app.file.FileUtil;

import decode.Decoder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The configs' spider jars, each fetched once and kept in the cache under its key. */
public final class SpiderManager {

    public final JarLoader jarLoader = new JarLoader();

    public static final class Holder {
        public static volatile SpiderManager instance = new SpiderManager();
    }

    public static final class JarLoader {

        public final Map<String, File> jars = new ConcurrentHashMap<>();

        public void loadJar(String key, String jar) {
            if (TextUtils.isEmpty(jar) || jars.containsKey(key)) return;
            try {
                File file = FileUtil.getCacheFile(key + ".jar");
                Files.write(file.toPath(), Decoder.fetchBytes(jar.split(";")[0]));
                jars.put(key, file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
