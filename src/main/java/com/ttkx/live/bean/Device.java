/*
 * Its fields mirror the Device table's columns in AppDatabase. There id is the primary key and
 * type is NOT NULL, which matches the primitive int here.
 */
package com.ttkx.live.bean;

public class Device {

    /**
     * An Integer rather than an int, so an unset id stays null.
     */
    private Integer id;
    private String uuid;
    private String name;
    private String ip;
    private int type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
