/*
 * Unpacks a zip archive into a directory, streaming entry by entry through one ZipInputStream:
 * extract walks the entries and copy moves each file's bytes. I/O failures surface as
 * UncheckedIOException.
 */
package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/** Unpacks zip archives. */
public final class ZipUtil {

    private ZipUtil() {
    }

    /** Extracts every entry of the zip into dir; entries that would land outside dir are skipped. A zip that cannot be read, or holds no entry, throws. */
    public static void extract(File zip, File dir) {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
            // The trailing separator makes the prefix check exact. For dir /data/a, a path under
            // /data/ab does not start with /data/a/.
            String root = dir.getCanonicalPath() + File.separator;
            ZipEntry entry;
            boolean read = false;
            while ((entry = in.getNextEntry()) != null) {
                read = true;
                File out = new File(dir, entry.getName());
                // Canonical paths resolve "..", so a name like ../x falls outside root and is
                // skipped. It still counts as read.
                if (!out.getCanonicalPath().startsWith(root)) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are made here because an archive need not list a directory entry for
                // each file's folder.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // ZipInputStream returns -1 at the end of the current entry, so copy stops
                    // there and not at the end of the archive.
                    copy(in, os);
                }
            }
            if (!read) throw new ZipException("not a zip: " + zip);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
    }
}
