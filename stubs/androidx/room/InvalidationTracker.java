// Stand-in for Room's InvalidationTracker (not served here): observers and the per-table observer counts that decide the triggers.
package androidx.room;

import androidx.arch.core.internal.SafeIterableMap;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public final Map<String, Integer> tableIdLookup = new HashMap<>();
    public final String[] tableNames;
    public final SafeIterableMap<Observer, ObserverWrapper> observerMap = new SafeIterableMap<>();
    public final ObservedTableTracker observedTableTracker;
    public final Object trackerLock = new Object();
    public volatile boolean initialized;
    public Closeable cleanupStatement;
    /** What the auto-closer runs when it closes the database. */
    public final Runnable onAutoClose = new androidx.activity.SmallTaskRunnable(this, 9);

    public InvalidationTracker(String... tableNames) {
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            tableIdLookup.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        observedTableTracker = new ObservedTableTracker(tableNames.length);
    }

    /** Adds an observer: its tables' counts go up and the triggers are synced when one starts being watched. */
    public void addObserver(Observer observer) {
        int[] tableIds = new int[observer.tables.length];
        for (int i = 0; i < tableIds.length; i++) {
            Integer id = tableIdLookup.get(observer.tables[i].toLowerCase(Locale.US));
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + observer.tables[i]);
            }
            tableIds[i] = id;
        }
        ObserverWrapper current;
        synchronized (observerMap) {
            current = observerMap.putIfAbsent(observer, new ObserverWrapper(observer, tableIds, observer.tables));
        }
        if (current == null && observedTableTracker.onAdded(tableIds)) {
            syncTriggers();
        }
    }

    /** Syncs the triggers: a table keeps its trigger while its count is above zero (no SQL triggers here). */
    public void syncTriggers() {
        ObservedTableTracker counts = observedTableTracker;
        synchronized (counts) {
            if (!counts.needsSync) {
                return;
            }
            for (int i = 0; i < counts.tableObservers.length; i++) {
                counts.triggerStates[i] = counts.tableObservers[i] > 0;
            }
            counts.needsSync = false;
        }
    }

    /** An observer of some tables. */
    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    /** An observer with its table ids. */
    public static class ObserverWrapper {
        public final Observer observer;
        public final int[] tableIds;
        public final String[] tableNames;

        public ObserverWrapper(Observer observer, int[] tableIds, String[] tableNames) {
            this.observer = observer;
            this.tableIds = tableIds;
            this.tableNames = tableNames;
        }

        /** Tells the observer which of its tables are among the given names (any case). */
        public void notifyByTableNames(String[] tables) {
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
    public static class ObservedTableTracker {
        public final long[] tableObservers;
        public final boolean[] triggerStates;
        public boolean needsSync;

        public ObservedTableTracker(int tableCount) {
            tableObservers = new long[tableCount];
            triggerStates = new boolean[tableCount];
        }

        /** Counts the tables up; true when one of them had no observer before. */
        public synchronized boolean onAdded(int... tableIds) {
            boolean changed = false;
            for (int id : tableIds) {
                if (tableObservers[id]++ == 0) {
                    needsSync = true;
                    changed = true;
                }
            }
            return changed;
        }
    }
}
