package app.parser;

import app.timer.PlayTimer;

import java.util.List;

/** Reads danmaku (timed comments) from a source. */
public abstract class DanmuParser {

    /** The clock the parsed danmaku follow, or null to keep the handler's own. */
    public PlayTimer timer;

    public abstract List<Item> parse();

    public static final class Item {
        public final long time;
        public final String text;

        public Item(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
