package app.file;

import com.ttkx.live.App;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The app's files: cache and restore folders, and copies between them. */
public final class FileUtil {

    private FileUtil() {
    }

    public static File getCacheFile(String name) {
        return new File(App.instance.getCacheDir(), name);
    }

    /** The cache file of the given index. */
    public static File getCacheFile(int index) {
        return getCacheFile("cache_" + index);
    }

    /** Where the x5 (tbs) apk is downloaded. */
    public static File getApkFile() {
        return getCacheFile("x5.tbs.apk");
    }

    /** The backup that the settings restore: backup.zip under the app's files. */
    public static File getBackupFile() {
        return new File(App.instance.getFilesDir(), "backup.zip");
    }

    /** Where a backup is extracted; emptied of an earlier backup's files, made when missing. */
    public static File getRestoreDir() {
        File dir = getCacheFile("restore");
        File[] old = dir.listFiles();
        if (old != null) for (File file : old) file.delete();
        dir.mkdirs();
        return dir;
    }

    public static void copy(File in, File out) {
        try {
            File parent = out.getParentFile();
            if (parent != null) parent.mkdirs();
            Files.copy(in.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
