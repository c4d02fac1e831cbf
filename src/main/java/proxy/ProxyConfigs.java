package proxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The proxy rules the configs give: the hosts to be reached through the proxy. */
public final class ProxyConfigs {

    private static final ProxyConfigs rules = new ProxyConfigs();

    public final List<String> hosts = new CopyOnWriteArrayList<>();

    public static ProxyConfigs getRules() {
        return rules;
    }
}
