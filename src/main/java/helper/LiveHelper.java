package helper;

import com.ttkx.live.bean.Group;
import com.ttkx.live.bean.Live;

import decode.Decoder;
import decode.LiveParser;

import java.util.regex.Pattern;

/** Loads a live's channel list from its address, as plain text or JSON. */
public final class LiveHelper {

    /** An attribute of an #EXTINF line: name="value". */
    public static final Pattern EXTINF_ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    private LiveHelper() {
    }

    /** The text at the live's address, or "" when it gives none. */
    public static String fetchText(Live live) {
        try {
            return Decoder.fetch(live.getUrl());
        } catch (Exception e) {
            return "";
        }
    }

    public static void addPlainGroups(Live live, String text) {
        LiveParser.parse(live, text);
    }

    public static void addJsonGroups(Live live, String text) {
        live.getGroups().addAll(Group.arrayFrom(text));
    }
}
