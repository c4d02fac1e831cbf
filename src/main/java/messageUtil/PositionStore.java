package messageUtil;

/** The position last picked in a list, kept for when the list is shown again. */
public final class PositionStore {

    public static int position;

    private PositionStore() {
    }

    public static int current() {
        return position;
    }
}
