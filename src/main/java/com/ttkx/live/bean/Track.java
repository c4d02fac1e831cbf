package com.ttkx.live.bean;

/** One audio, video or subtitle track of the player, at its index, with its name; the playing one is selected. */
public class Track {

    public int index;
    public String name;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return name;
    }
}
