// Stand-in for the CatVod spider engine's Spider (not served here): a site's crawler, no engine behind it.
package com.github.catvod.crawler;

public class Spider {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
