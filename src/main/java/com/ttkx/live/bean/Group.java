/*
 * A channel group parsed by Gson, holding its name and channel list. Both read back non-null: the
 * name as an empty string, and the list created on first access. This lets add and isEmpty work on
 * a fresh group.
 */
package com.ttkx.live.bean;

import com.google.gson.reflect.TypeToken;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;

import java.util.ArrayList;
import java.util.List;

/** A named group of channels; the keep group holds the kept channels. */
public class Group {

    private String name;
    private List<Channel> channel;

    public static Group create(int resId) {
        return create(App.instance.getString(resId));
    }

    public static Group create(String name) {
        Group group = new Group();
        group.name = name;
        return group;
    }

    public static List<Group> arrayFrom(String text) {
        List<Group> items = App.instance.gson.fromJson(text, new TypeToken<List<Group>>() {}.getType());
        return items == null ? new ArrayList<>() : items;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<Channel> getChannel() {
        // The created list is stored in the field, so items added through getChannel stay in the
        // group.
        if (channel == null) channel = new ArrayList<>();
        return channel;
    }

    public boolean isEmpty() {
        return getChannel().isEmpty();
    }

    public boolean isKeep() {
        // Whether a group is the keep group depends only on its name matching the keep string
        // resource.
        return getName().equals(App.instance.getString(R.string.keep));
    }

    public void add(Channel item) {
        getChannel().add(item);
    }
}
