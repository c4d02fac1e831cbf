// Stand-in for Room's InvalidationTracker (not served here): observers and the per-table observer counts that decide the triggers.
package androidx.room;

import androidx.arch.core.internal.SafeIterableMap;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class oOoOoOo0oOo0o0oO_2 {
    public final Map<String, Integer> tableIdLookup = new HashMap<>();
    public final String[] tableNames;
    public final SafeIterableMap<oOoOoOo0oOo0o0oO_3, oOoOoOo0O0O0oO0o_2> oOo0oO0o0O0O0Oo0 = new SafeIterableMap<>();
    public final oOo0oOo0Oo0oO0Oo_2 OoOo0oO0o0o0oOo0;
    public final Object oOoOoO0oOoO0OoOo = new Object();
    public volatile boolean oOoOo0O0Oo0o0OoO;
    public Closeable OoOoO0O0o0oOoO0O;
    /** What the auto-closer runs when it closes the database. */
    public final Runnable onAutoClose = new androidx.activity.oOo0oO0o0O0O0Oo0_2(this, 9);

    public oOoOoOo0oOo0o0oO_2(String... tableNames) {
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            tableIdLookup.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        OoOo0oO0o0o0oOo0 = new oOo0oOo0Oo0oO0Oo_2(tableNames.length);
    }

    /** Adds an observer: its tables' counts go up and the triggers are synced when one starts being watched. */
    public void oOoOoOoOoOoOoO0o(oOoOoOo0oOo0o0oO_3 observer) {
        int[] tableIds = new int[observer.tables.length];
        for (int i = 0; i < tableIds.length; i++) {
            Integer id = tableIdLookup.get(observer.tables[i].toLowerCase(Locale.US));
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + observer.tables[i]);
            }
            tableIds[i] = id;
        }
        oOoOoOo0O0O0oO0o_2 current;
        synchronized (oOo0oO0o0O0O0Oo0) {
            current = oOo0oO0o0O0O0Oo0.putIfAbsent(observer, new oOoOoOo0O0O0oO0o_2(observer, tableIds, observer.tables));
        }
        if (current == null && OoOo0oO0o0o0oOo0.onAdded(tableIds)) {
            oOoO0o0oOo0oO0Oo();
        }
    }

    /** Syncs the triggers: a table keeps its trigger while its count is above zero (no SQL triggers here). */
    public void oOoO0o0oOo0oO0Oo() {
        oOo0oOo0Oo0oO0Oo_2 counts = OoOo0oO0o0o0oOo0;
        synchronized (counts) {
            if (!counts.oOoOoOo0O0O0oO0o) {
                return;
            }
            for (int i = 0; i < counts.oOoOoOoOoOoOoO0o.length; i++) {
                counts.oOo0oOo0Oo0oO0Oo[i] = counts.oOoOoOoOoOoOoO0o[i] > 0;
            }
            counts.oOoOoOo0O0O0oO0o = false;
        }
    }

    /** An observer of some tables. */
    public abstract static class oOoOoOo0oOo0o0oO_3 {
        public final String[] tables;

        protected oOoOoOo0oOo0o0oO_3(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    /** An observer with its table ids. */
    public static class oOoOoOo0O0O0oO0o_2 {
        public final oOoOoOo0oOo0o0oO_3 observer;
        public final int[] oOo0oOo0Oo0oO0Oo;
        public final String[] tableNames;

        public oOoOoOo0O0O0oO0o_2(oOoOoOo0oOo0o0oO_3 observer, int[] tableIds, String[] tableNames) {
            this.observer = observer;
            this.oOo0oOo0Oo0oO0Oo = tableIds;
            this.tableNames = tableNames;
        }

        /** Tells the observer which of its tables are among the given names (any case). */
        public void oOo0oOo0Oo0oO0Oo(String[] tables) {
            Set<String> invalidated = new LinkedHashSet<>();
            for (String table : tables) {
                for (String ourTable : tableNames) {
                    if (ourTable.equalsIgnoreCase(table)) {
                        invalidated.add(ourTable);
                    }
                }
            }
            if (!invalidated.isEmpty()) {
                observer.onInvalidated(invalidated);
            }
        }
    }

    /** The observer count and trigger state of each table, and whether they need a sync. */
    public static class oOo0oOo0Oo0oO0Oo_2 {
        public final long[] oOoOoOoOoOoOoO0o;
        public final boolean[] oOo0oOo0Oo0oO0Oo;
        public boolean oOoOoOo0O0O0oO0o;

        public oOo0oOo0Oo0oO0Oo_2(int tableCount) {
            oOoOoOoOoOoOoO0o = new long[tableCount];
            oOo0oOo0Oo0oO0Oo = new boolean[tableCount];
        }

        /** Counts the tables up; true when one of them had no observer before. */
        public synchronized boolean onAdded(int... tableIds) {
            boolean changed = false;
            for (int id : tableIds) {
                if (oOoOoOoOoOoOoO0o[id]++ == 0) {
                    oOoOoOo0O0O0oO0o = true;
                    changed = true;
                }
            }
            return changed;
        }
    }
}
