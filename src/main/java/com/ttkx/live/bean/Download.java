/*
 * A downloaded video: its name, picture, address and request header, matching the Download table,
 * where id is the primary key. The constructor leaves id null and createTime zero; setId and
 * setCreateTime fill them.
 */
package com.ttkx.live.bean;

public class Download {

    private String id;
    private String vodPic;
    private String vodName;
    private String url;
    private String header;
    private long createTime;

    public Download(String vodName, String vodPic, String url, String header) {
        this.vodName = vodName;
        this.vodPic = vodPic;
        this.url = url;
        this.header = header;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodName() {
        return vodName;
    }

    public String getUrl() {
        return url;
    }

    public String getHeader() {
        return header;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
