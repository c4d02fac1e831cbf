// Stand-in for the QuickJS spider (com.fongmi.quickjs.crawler.Spider): the JS engine is not rebuilt; calls go to the base spider.
package com.fongmi.quickjs.crawler;

import java.util.HashMap;

public class Spider extends com.github.catvod.crawler.Spider {

    /** Calls the spider's local proxy with the request's parameters. */
    public static Object[] invoke(Spider spider, HashMap params) {
        return spider.proxyLocal(params);
    }
}
