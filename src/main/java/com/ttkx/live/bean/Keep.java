package com.ttkx.live.bean;

import com.google.gson.reflect.TypeToken;
import com.ttkx.live.App;

import utils.Prefs;

import java.util.ArrayList;
import java.util.List;

/** A kept item; the kept live channels are in the setting keep_live, a JSON list. */
public class Keep {

    private String key;

    public static List<Keep> getLive() {
        List<Keep> items = App.instance.gson.fromJson(Prefs.getString("keep_live", "[]"), new TypeToken<List<Keep>>() {}.getType());
        return items == null ? new ArrayList<>() : items;
    }

    /** Adds the key to the kept live channels; returns the stored list. */
    public static List<Keep> add(String key) {
        List<Keep> items = getLive();
        Keep keep = new Keep();
        keep.key = key;
        items.add(keep);
        Prefs.put("keep_live", App.instance.gson.toJson(items));
        return items;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    /** Makes the kept list hold exactly the synced items. */
    public static void sync(List<Keep> kept, List<Keep> synced) {
        kept.clear();
        kept.addAll(synced);
    }
}
