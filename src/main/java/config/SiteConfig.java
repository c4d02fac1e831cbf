/*
 * One shared site list is reached through Holder.INSTANCE, which is created on first use of
 * Holder. clear empties that list in place.
 */
package config;

import com.ttkx.live.bean.Site;

import java.util.ArrayList;
import java.util.List;

/** The sites the app has loaded. */
public final class SiteConfig {

    public final List<Site> sites = new ArrayList<>();

    public static final class Holder {
        public static final SiteConfig INSTANCE = new SiteConfig();
    }

    public void clear() {
        sites.clear();
    }
}
