package url;

/** Addresses: completing and localising them. */
public final class UrlUtil {

    private UrlUtil() {
    }

    /** An address without a scheme is taken as http. */
    public static String fixUrl(String url) {
        return url.contains("://") ? url : "http://" + url;
    }
}
