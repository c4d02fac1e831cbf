/*
 * A depot entry parsed by Gson from a JSON list. Name and url read back as empty strings instead
 * of null.
 */
package com.ttkx.live.bean;

import com.google.gson.reflect.TypeToken;
import com.ttkx.live.App;

import java.util.ArrayList;
import java.util.List;

/** A config address a depot lists: its name and url. */
public class Depot {

    private String name;
    private String url;

    public static List<Depot> arrayFrom(String text) {
        List<Depot> items = App.instance.gson.fromJson(text, new TypeToken<List<Depot>>() {}.getType());
        // Gson yields null for empty or "null" text, so an empty list stands in for it.
        return items == null ? new ArrayList<>() : items;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
