package com.ttkx.live.bean;

/** An EPG entry: a programme's title and its start and end times. */
public class EpgData {

    private String title;
    private long startTime;
    private long endTime;

    public static EpgData create(String title, long startTime, long endTime) {
        EpgData data = new EpgData();
        data.title = title;
        data.startTime = startTime;
        data.endTime = endTime;
        return data;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
