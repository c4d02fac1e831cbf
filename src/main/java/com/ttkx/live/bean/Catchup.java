package com.ttkx.live.bean;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * How a channel's catch-up address is made: its source with ${(b)format} and ${(e)format} filled
 * with the EPG entry's start and end; "append" adds it to the channel's address, else it replaces it.
 */
public class Catchup {

    private static final Pattern TIME = Pattern.compile("\\$\\{\\(([be])\\)([^}]*)\\}");

    private String type;
    private String source;

    public static Catchup create(String type, String source) {
        Catchup catchup = new Catchup();
        catchup.type = type;
        catchup.source = source;
        return catchup;
    }

    public String format(String url, EpgData data) {
        Matcher matcher = TIME.matcher(source == null ? "" : source);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            long time = "b".equals(matcher.group(1)) ? data.getStartTime() : data.getEndTime();
            matcher.appendReplacement(result, Matcher.quoteReplacement(new SimpleDateFormat(matcher.group(2), Locale.US).format(time)));
        }
        matcher.appendTail(result);
        return "append".equals(type) ? url + result : result.toString();
    }
}
