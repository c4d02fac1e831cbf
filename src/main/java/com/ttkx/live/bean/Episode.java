package com.ttkx.live.bean;

/** One episode of a video: its name and address; the playing one is activated. */
public class Episode {

    private String name;
    private String url;
    private transient boolean activated;

    public static Episode create(String name, String url) {
        Episode episode = new Episode();
        episode.name = name;
        episode.url = url;
        return episode;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
