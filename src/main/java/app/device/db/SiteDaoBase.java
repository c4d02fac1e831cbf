package app.device.db;

import com.ttkx.live.bean.Site;

public abstract class SiteDaoBase {
    public abstract Long insert(Site site);

    public abstract void update(Site site);

    public void insertOrUpdate(Site site) {
        if (insert(site) == -1L) update(site);
    }

    /**
     * Null when no row has the key.
     */
    public abstract Site findByKey(String key);
}
