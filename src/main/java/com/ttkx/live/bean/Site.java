package com.ttkx.live.bean;

public class Site {

    public String api;

    public String getApi() {
        return api;
    }
}
