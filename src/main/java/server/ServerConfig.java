package server;

import utils.Prefs;

/** This app's own local server; its host and port are the setting "server_address". */
public final class ServerConfig {

    public static final class Holder {
        public static final ServerConfig INSTANCE = new ServerConfig();
    }

    /** The server's address with the path appended. */
    public String getAddress(String path) {
        return "http://" + Prefs.getString("server_address", "127.0.0.1:9978") + path;
    }
}
