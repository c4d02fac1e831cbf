// Stand-in for androidx.room.SharedSQLiteStatement (not served here): one compiled statement lent out to one user at a time.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private final RoomDatabase database;
    private volatile SupportSQLiteStatement shared;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    // The shared statement when it is free, else a fresh one for this caller alone.
    public SupportSQLiteStatement acquire() {
        if (!lock.compareAndSet(false, true)) return database.compileStatement(createQuery());
        if (shared == null) shared = database.compileStatement(createQuery());
        return shared;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == shared) lock.set(false);
        else statement.close();
    }
}
