package future;

import model.Payload;

/** A result its owner sets, with a value or an error. */
public final class SettableResult<V> extends ResultFuture<V> {

    public void set(V value) {
        handle(new Payload(value, null));
    }

    public void setException(Throwable error) {
        handle(new Payload(null, error));
    }
}
