package decode;

import android.net.Uri;
import android.util.Base64;

import com.ttkx.live.App;

import url.UrlUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Fetches texts from file, assets and http addresses, and reads the texts hidden in images. */
public final class Decoder {

    /** The mark before a base64 text appended to an image. */
    public static final Pattern BASE64_MARK = Pattern.compile("[A-Za-z0-9]{8}\\*\\*");

    private Decoder() {
    }

    public static String fetch(String url) throws IOException {
        return new String(fetchBytes(url), StandardCharsets.UTF_8);
    }

    public static byte[] fetchBytes(String url) throws IOException {
        url = UrlUtil.toLocal(url);
        if (url.startsWith("file:///android_asset/")) return read(App.instance.getAssets().open(url.substring(22)));
        if (url.startsWith("file:")) return Files.readAllBytes(new File(Uri.parse(url).getPath()).toPath());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() >= 400) throw new IOException(connection.getResponseCode() + " " + url);
        return read(connection.getInputStream());
    }

    /** The image's bytes as text, so that a text appended to it stays as it is. */
    public static String readImage(String url) throws IOException {
        return new String(fetchBytes(url), StandardCharsets.ISO_8859_1);
    }

    /** The base64 text after the mark, decoded; a text without the mark as it is. */
    public static String decode(String data) {
        Matcher matcher = BASE64_MARK.matcher(data);
        if (!matcher.find()) return data;
        return new String(Base64.decode(data.substring(matcher.end()).trim(), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
