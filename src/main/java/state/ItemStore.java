package state;

import java.util.ArrayList;
import java.util.List;

/** The items a picker offers and the one currently chosen. */
public final class ItemStore {

    public final List<Object> items = new ArrayList<>();
    public Object current;

    public List<Object> getItems() {
        return items;
    }

    public Object getCurrent() {
        return current;
    }

    public static final class Holder {
        public static final ItemStore INSTANCE = new ItemStore();
    }
}
