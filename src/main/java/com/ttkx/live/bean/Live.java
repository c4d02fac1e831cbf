/*
 * A live source as parsed by Gson from a config, with an address or spider api, an EPG address and
 * its channel groups. Two lives are equal when their names match, and setActivated(Live) uses this
 * to mark the selected one. sync copies boot and pass from the Live table row of the same name.
 * spider looks up the api in SpiderManager. Getters give empty strings, 0 or a new stored list
 * where fields are null.
 */
package com.ttkx.live.bean;

import android.text.TextUtils;

import com.github.catvod.crawler.Spider;
import com.google.gson.JsonElement;
import com.ttkx.live.App;
import com.ttkx.live.db.AppDatabase;

import spider.SpiderManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A live source of a config: its address or spider, and the channel groups it gives; equal by name. */
public class Live {

    private String name;
    private String url;
    private String api;
    private String ext;
    private String jar;
    private String epg;
    private Integer type;
    private boolean boot;
    private boolean pass;
    private List<Group> groups;
    /**
     * Being transient, the activated mark is left out of Gson's JSON.
     */
    private transient boolean activated;

    public Live() {
    }

    public Live(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public static Live objectFrom(JsonElement element) {
        return App.instance.gson.fromJson(element, Live.class);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getApi() {
        return api == null ? "" : api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getExt() {
        return ext == null ? "" : ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getJar() {
        return jar == null ? "" : jar;
    }

    public void setJar(String jar) {
        this.jar = jar;
    }

    public String getEpg() {
        return epg == null ? "" : epg;
    }

    public Integer getType() {
        // A missing type reads as 0.
        return type == null ? 0 : type;
    }

    public boolean isBoot() {
        return boot;
    }

    public void setBoot(boolean boot) {
        this.boot = boot;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public List<Group> getGroups() {
        // The new list is stored, so groups added to the returned list stay on this live.
        if (groups == null) groups = new ArrayList<>();
        return groups;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setActivated(Live live) {
        // True only for a live of the same name, so null gives false. Two lives whose names are
        // both null also count as equal.
        this.activated = equals(live);
    }

    public boolean isEmpty() {
        // A live without a name counts as empty whatever its url or groups.
        return TextUtils.isEmpty(name);
    }

    /** Takes boot and pass from the stored row of the same name. */
    public Live sync() {
        Live item = AppDatabase.get().getLiveDao().getByName(name);
        // With no stored row, boot and pass keep their parsed values.
        if (item == null) return this;
        setBoot(item.isBoot());
        setPass(item.isPass());
        return this;
    }

    /** The live whose channels are to be loaded: this one, as it now is. */
    public Live recent() {
        return this;
    }

    /** The live's spider, kept by SpiderManager for its api. */
    public Spider spider() {
        return SpiderManager.Holder.instance.getSpider(getApi());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Live && Objects.equals(name, ((Live) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
