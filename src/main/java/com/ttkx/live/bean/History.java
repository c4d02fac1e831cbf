package com.ttkx.live.bean;

import com.ttkx.live.App;

import java.util.List;

import utils.Prefs;

public class History {

    /** Keeps the synced history list, as JSON under pref "history". */
    public static void sync(List<History> items) {
        Prefs.put("history", App.instance.gson.toJson(items));
    }
}
