package com.ttkx.live.bean;

import app.live.DefaultConfig;

import com.google.gson.reflect.TypeToken;
import com.ttkx.live.App;

import utils.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A config address of a type (1 live) with its name, cached text and home live; kept in the setting configs, a JSON list. */
public class Config {

    private String url;
    private String name;
    private String json;
    private String home;
    private int type;
    private boolean cache;

    /** The live config: the one at the set address. */
    public static Config live() {
        return find(DefaultConfig.getUrl(), 1);
    }

    public static Config find(Depot depot, int type) {
        Config config = find(depot.getUrl(), type);
        config.name = depot.getName();
        return config.update();
    }

    public static Config find(String url, int type) {
        for (Config item : getAll()) if (item.type == type && Objects.equals(item.url, url)) return item;
        Config config = new Config();
        config.url = url;
        config.type = type;
        return config.update();
    }

    public static void delete(String url) {
        List<Config> items = getAll();
        items.removeIf(item -> Objects.equals(item.url, url));
        save(items);
    }

    private static List<Config> getAll() {
        List<Config> items = App.instance.gson.fromJson(Prefs.getString("configs", "[]"), new TypeToken<List<Config>>() {}.getType());
        return items == null ? new ArrayList<>() : items;
    }

    private static void save(List<Config> items) {
        Prefs.put("configs", App.instance.gson.toJson(items));
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getJson() {
        return json;
    }

    public boolean isCache() {
        return cache;
    }

    public String getHome() {
        return home == null ? "" : home;
    }

    public int getType() {
        return type;
    }

    /** Keeps the config's JSON and marks it cache: the next load uses it. */
    public Config cache(String json) {
        this.json = json;
        this.cache = true;
        return this;
    }

    public Config home(String home) {
        this.home = home;
        return this;
    }

    /** Stores this config in place of the stored one of the same address and type. */
    public Config update() {
        List<Config> items = getAll();
        items.removeIf(item -> item.type == type && Objects.equals(item.url, url));
        items.add(this);
        save(items);
        return this;
    }
}
