package app.player;

/** A player operation that has been started and whose result is still awaited. */
public final class PendingResult {
}
