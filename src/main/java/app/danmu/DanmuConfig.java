package app.danmu;

/** Display settings of the danmaku layer, handed to its render handler. */
public final class DanmuConfig {
}
