package app.live;

import utils.Prefs;

/** The live config's address: the setting live_url, which a run points at a file or a server. */
public final class DefaultConfig {

    private DefaultConfig() {
    }

    public static String getUrl() {
        return Prefs.getString("live_url", "");
    }
}
