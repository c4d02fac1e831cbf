// Stand-in for Room's InvalidationTracker (not served here): its observers.
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public class oOoOoOo0oOo0o0oO_2 {
    public final List<oOoOoOo0oOo0o0oO_3> observers = new ArrayList<>();

    /** Adds an observer. */
    public void oOoOoOoOoOoOoO0o(oOoOoOo0oOo0o0oO_3 observer) {
        observers.add(observer);
    }

    public abstract static class oOoOoOo0oOo0o0oO_3 {
    }
}
