/*
 * Fills a Live's groups from channel-list text. It uses the M3U reader when the trimmed text
 * begins with #EXTM3U and the comma-line reader otherwise. Both route each channel through find,
 * which reuses a group with the same name or appends a new one, so repeated names merge and groups
 * keep first-seen order.
 */
package decode;

import com.ttkx.live.bean.Catchup;
import com.ttkx.live.bean.Channel;
import com.ttkx.live.bean.Group;
import com.ttkx.live.bean.Live;

import helper.LiveHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/** Channel lists as text: "group,#genre#" lines then "name,url" lines, or #EXTM3U lists. */
public final class LiveParser {

    private LiveParser() {
    }

    public static void parse(Live live, String text) {
        if (text.trim().startsWith("#EXTM3U")) m3u(live, text);
        else txt(live, text);
    }

    private static void txt(Live live, String text) {
        Group group = null;
        for (String line : text.split("\n")) {
            // The line is split at the first comma only, so "A,u1,u2" gives name A and url u1,u2.
            // Lines without a comma are skipped.
            String[] split = line.trim().split(",", 2);
            if (split.length < 2) continue;
            if (split[1].contains("#genre#")) {
                group = find(live, split[0].trim());
            } else {
                // Channels that come before any genre line go into a group with an empty name.
                if (group == null) group = find(live, "");
                group.add(Channel.create(split[0].trim(), split[1].trim()));
            }
        }
    }

    private static void m3u(Live live, String text) {
        Map<String, String> attrs = null;
        String name = "";
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                attrs = new HashMap<>();
                Matcher matcher = LiveHelper.EXTINF_ATTRIBUTE.matcher(line);
                while (matcher.find()) attrs.put(matcher.group(1), matcher.group(2));
                // The name is taken after the last comma, so commas inside earlier attribute
                // values do no harm.
                name = line.substring(line.lastIndexOf(',') + 1).trim();
            } else if (attrs != null && !line.isEmpty() && !line.startsWith("#")) {
                Channel channel = Channel.create(name, line);
                if (attrs.containsKey("catchup-source")) channel.setCatchup(Catchup.create(attrs.get("catchup"), attrs.get("catchup-source")));
                String title = attrs.get("group-title");
                find(live, title == null ? "" : title).add(channel);
                attrs = null;
            }
        }
    }

    private static Group find(Live live, String name) {
        for (Group group : live.getGroups()) if (group.getName().equals(name)) return group;
        Group group = Group.create(name);
        live.getGroups().add(group);
        return group;
    }
}
