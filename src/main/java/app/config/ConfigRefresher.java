package app.config;

import app.bitmap.ResultCallback;

/** Refreshes a loaded config, telling the callback the outcome. */
public interface ConfigRefresher {

    void refresh(ResultCallback callback);
}
