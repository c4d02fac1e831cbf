/*
 * Fetches a URL through HttpURLConnection on App's executor and streams the body into a file,
 * creating its parent folders first. Progress, the finished file and any failure are all handed to
 * the listener through App.post, so listener code does not run on the download thread. Calling
 * start queues the work, while run itself blocks until the download ends.
 */
package util;

import app.bitmap.ResultCallback;
import app.view.DispatchRunnable;

import com.ttkx.live.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads an address to a file in the background; the listener hears progress and outcome on the main thread. */
public final class Downloader implements Runnable {

    /** Hears the progress, the saved file's path (onResult) or the failure. */
    public abstract static class Listener extends ResultCallback {
        public abstract void onProgress(int percent);

        public abstract void onError(Exception e);
    }

    private final String url;
    private final File file;
    private final Listener listener;

    public Downloader(String url, File file, Listener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public void start() {
        App.execute(this);
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                // Any status outside 200 to 299 fails: 404 gives 4, so "HTTP 404" is thrown and
                // handled by the outer catch.
                if (code / 100 != 2) throw new IOException("HTTP " + code);
                // This is -1 when the server sends no length, and progress is then reported as -1.
                long total = connection.getContentLengthLong();
                File parent = file.getParentFile();
                if (parent != null) parent.mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read, last = -1;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // For a total of 4,096,000 bytes with 1,024,000 done, this gives 25; done
                        // * 100 stays a long, so large files do not overflow before the division.
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        // Posting only when the percentage changes limits a known-length download
                        // to about 101 updates instead of one per 8 KB read, and an unknown length
                        // posts -1 just once.
                        if (percent != last) {
                            last = percent;
                            App.post(() -> listener.onProgress(percent));
                        }
                    }
                }
            } finally {
                // Disconnects even when reading fails, before the outer catch removes the partial
                // file.
                connection.disconnect();
            }
            // Success is posted only after both streams have closed and the connection has ended,
            // so the file is complete when the listener receives it.
            App.post(new DispatchRunnable(listener, file, 13));
        } catch (IOException | RuntimeException e) {
            // Removes whatever part of the file was written before the failure was reported.
            file.delete();
            App.post(() -> listener.onError(e));
        }
    }
}
