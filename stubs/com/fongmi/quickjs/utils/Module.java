// Stand-in for QuickJS's utils.Module (not served here): writes fetched module bytes to a file.
package com.fongmi.quickjs.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class Module {

    public static void writeFile(File file, byte[] data) {
        try {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
