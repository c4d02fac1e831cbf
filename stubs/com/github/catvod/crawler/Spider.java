// Stand-in for the CatVod spider base class (com.github.catvod.crawler.Spider): the base spider's plain defaults, no engine.
package com.github.catvod.crawler;

import java.util.Map;

public class Spider {

    /** The base spider has no live content of its own. */
    public String liveContent() {
        return "";
    }

    /** The base spider serves no local proxy call. */
    public Object[] proxyLocal(Map<String, String> params) {
        return null;
    }

    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
