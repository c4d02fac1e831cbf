package com.ttkx.live.bean;

/** One episode of a video; the playing one is activated. */
public class Episode {

    private transient boolean activated;

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
