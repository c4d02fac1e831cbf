/*
 * Opens the URL with 10-second connect and read timeouts, copies the whole body into memory
 * through an 8 KB buffer and decodes it as UTF-8; failures, including timeouts, propagate as
 * IOException.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/** Plain GET requests. */
public final class HttpLoader {

    private HttpLoader() {
    }

    /** The body of a GET on url as UTF-8 text. */
    public static String getString(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // try-with-resources closes the stream even when reading throws.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
