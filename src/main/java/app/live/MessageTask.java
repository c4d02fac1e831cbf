package app.live;

import app.bitmap.ResultCallback;

import com.google.gson.JsonObject;

import utils.JsonUtils;

/** A posted message a config answered with instead of lives: the callback shows its "msg". */
public final class MessageTask implements Runnable {

    public final ResultCallback callback;
    public final JsonObject object;
    public final int outcome;

    public MessageTask(ResultCallback callback, JsonObject object, int outcome) {
        this.callback = callback;
        this.object = object;
        this.outcome = outcome;
    }

    @Override
    public void run() {
        callback.showError(JsonUtils.getString(object, "msg"));
    }
}
