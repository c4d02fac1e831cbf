/*
 * Downloads the text at the url through HttpLoader and turns each matching d entry into an Item.
 * The time is in milliseconds and the text has HTML entities resolved. Any failure is printed, and
 * the items found before it are returned.
 */
package app.source;

import android.text.Html;

import app.net.HttpLoader;
import app.parser.DanmuParser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Danmaku from a text (XML) document at a url: {@code <d p="seconds,...">text</d>} entries. */
public final class TextDanmuParser extends DanmuParser {

    /**
     * Group 1 takes only the leading number of the p attribute. For example "12.5,1,25" gives
     * 12.5, which becomes 12500 ms.
     */
    private static final Pattern ITEM = Pattern.compile("<d p=\"([0-9.]+)[^\"]*\">([^<]*)</d>");
    private final String url;

    public TextDanmuParser(String url) {
        this.url = url;
    }

    @Override
    public List<Item> parse() {
        List<Item> items = new ArrayList<>();
        try {
            Matcher m = ITEM.matcher(HttpLoader.getString(url));
            while (m.find()) items.add(new Item((long) (Double.parseDouble(m.group(1)) * 1000), Html.fromHtml(m.group(2)).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }
}
