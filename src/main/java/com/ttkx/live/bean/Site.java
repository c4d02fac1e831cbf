/*
 * A site bean mirroring the Site table, where key is the primary key and searchable and changeable
 * are nullable Integer columns. api is a public field beside its getter.
 */
package com.ttkx.live.bean;

public class Site {

    private String key;
    private Integer searchable;
    private Integer changeable;
    public String api;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getSearchable() {
        return searchable;
    }

    public void setSearchable(Integer searchable) {
        this.searchable = searchable;
    }

    public Integer getChangeable() {
        return changeable;
    }

    public void setChangeable(Integer changeable) {
        this.changeable = changeable;
    }

    public String getApi() {
        return api;
    }
}
