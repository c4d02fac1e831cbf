/*
 * A config rule parsed by Gson from a JSON array, with a name and the hosts it applies to.
 * Equality and hash use only the name, with null read as empty.
 */
package com.ttkx.live.bean;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.ttkx.live.App;

import java.util.ArrayList;
import java.util.List;

/** A rule of a config: its name and the hosts it is for; equal by name. */
public class Rule {

    private String name;
    private List<String> hosts;

    public static List<Rule> arrayFrom(JsonArray array) {
        // A null array skips Gson, and a null result from Gson also yields an empty list.
        List<Rule> items = array == null ? null : App.instance.gson.fromJson(array, new TypeToken<List<Rule>>() {}.getType());
        return items == null ? new ArrayList<>() : items;
    }

    public static Rule create(String name) {
        Rule rule = new Rule();
        rule.name = name;
        return rule;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<String> getHosts() {
        // When hosts is null, each call returns a new list, so adding to it does not change the
        // rule.
        return hosts == null ? new ArrayList<>() : hosts;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Rule && getName().equals(((Rule) obj).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }
}
