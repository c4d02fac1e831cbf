package com.ttkx.live.bean;

/** A channel of a group: its name, the address now played and how catch-up addresses are made. */
public class Channel {

    private String name;
    private String url;
    private Catchup catchup;

    public static Channel create(String name, String url) {
        Channel channel = new Channel();
        channel.name = name;
        channel.url = url;
        return channel;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The address now played. */
    public String getCurrent() {
        return getUrl();
    }

    public Catchup getCatchup() {
        return catchup == null ? new Catchup() : catchup;
    }

    public void setCatchup(Catchup catchup) {
        this.catchup = catchup;
    }
}
