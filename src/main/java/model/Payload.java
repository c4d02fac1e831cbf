package model;

/** A result's outcome: its value, or the error it failed with. */
public final class Payload {

    public final Object value;
    public final Throwable error;

    public Payload(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
