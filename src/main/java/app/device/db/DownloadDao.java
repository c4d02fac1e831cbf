/*
 * Stores and reads Download rows in a Room-backed SQLite table with six columns: id, vodPic,
 * vodName, url, header and createTime. The constructor builds one adapter or shared statement per
 * write query, all tied to the same RoomDatabase. Each write method wraps its work in
 * beginTransaction, setTransactionSuccessful and endTransaction, so a thrown exception rolls the
 * change back. Nullable string fields are bound as SQL NULL and createTime as a long. getAll reads
 * every row back, largest createTime first, and rebuilds Download objects from the columns.
 */
package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.ttkx.live.bean.Download;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract operations of DownloadDaoBase; every method that takes an Object casts
 * it to Download, so passing any other type throws ClassCastException.
 */
public final class DownloadDao extends DownloadDaoBase {
    public final DownloadDeleteAllStatement deleteAllStatement;
    public final DownloadDeleteByIdStatement deleteByIdStatement;
    public final DownloadInsertAdapter insertAdapter;
    /**
     * Shared database handle: the adapters and statements below are created against it, and every
     * method opens and closes its transactions on it.
     */
    public final RoomDatabase db;
    public final DownloadUpdateReplaceAdapter updateAdapter;

    /**
     * Binds a Download to the six placeholders of an INSERT OR IGNORE. When the row would break a
     * primary-key or uniqueness constraint, SQLite skips it without raising an error.
     */
    public static final class DownloadInsertAdapter extends EntityAdapter {
        @Override
        public final String createQuery() {
            return "INSERT OR IGNORE INTO `Download` (`id`,`vodPic`,`vodName`,`url`,`header`,`createTime`) VALUES (?,?,?,?,?,?)";
        }

        public DownloadInsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase, 1);
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
            Download download = (Download) o;
            // Placeholder positions follow the column list in createQuery: 1 id, 2 vodPic, 3
            // vodName, 4 url, 5 header, 6 createTime. A null string is bound as NULL rather than
            // passed to bindString.
            if (download.getId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, download.getId());
            }
            if (download.getVodPic() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, download.getVodPic());
            }
            if (download.getVodName() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, download.getVodName());
            }
            if (download.getUrl() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, download.getUrl());
            }
            if (download.getHeader() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, download.getHeader());
            }
            // createTime comes from a primitive long getter, so it is bound directly with no null
            // check.
            supportSQLiteStatement.bindLong(6, download.getCreateTime());
        }
    }

    /**
     * Rewrites every column of the row whose id matches. Under OR REPLACE, a uniqueness conflict
     * caused by the new values deletes the conflicting row instead of aborting.
     */
    public static final class DownloadUpdateReplaceAdapter extends EntityAdapter {
        @Override
        public final String createQuery() {
            return "UPDATE OR REPLACE `Download` SET `id` = ?,`vodPic` = ?,`vodName` = ?,`url` = ?,`header` = ?,`createTime` = ? WHERE `id` = ?";
        }

        public DownloadUpdateReplaceAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase, 0);
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
            Download download = (Download) o;
            if (download.getId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, download.getId());
            }
            if (download.getVodPic() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, download.getVodPic());
            }
            if (download.getVodName() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, download.getVodName());
            }
            if (download.getUrl() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, download.getUrl());
            }
            if (download.getHeader() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, download.getHeader());
            }
            supportSQLiteStatement.bindLong(6, download.getCreateTime());
            // Parameter 7 feeds the WHERE clause with the same id as parameter 1, so the row keeps
            // its key. For example, id "a7" rewrites only the row whose id is "a7". A null id
            // binds NULL, and id = NULL matches no row, so nothing is updated.
            if (download.getId() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, download.getId());
            }
        }
    }

    /**
     * Uses the same SQL shape and binding order as the replace adapter, but OR ABORT makes a
     * conflict fail the statement instead of deleting rows.
     */
    public static final class DownloadUpdateAbortAdapter extends EntityAdapter {
        @Override
        public final String createQuery() {
            return "UPDATE OR ABORT `Download` SET `id` = ?,`vodPic` = ?,`vodName` = ?,`url` = ?,`header` = ?,`createTime` = ? WHERE `id` = ?";
        }

        public DownloadUpdateAbortAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase, 0);
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
            Download download = (Download) o;
            if (download.getId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, download.getId());
            }
            if (download.getVodPic() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, download.getVodPic());
            }
            if (download.getVodName() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, download.getVodName());
            }
            if (download.getUrl() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, download.getUrl());
            }
            if (download.getHeader() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, download.getHeader());
            }
            supportSQLiteStatement.bindLong(6, download.getCreateTime());
            if (download.getId() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, download.getId());
            }
        }
    }

    /**
     * Reusable delete-by-key statement; its one placeholder is bound on each call in deleteById.
     */
    public static final class DownloadDeleteByIdStatement extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM Download WHERE id = ?";
        }

        public DownloadDeleteByIdStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }

    /**
     * Statement with no placeholders that empties the whole table.
     */
    public static final class DownloadDeleteAllStatement extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM Download";
        }

        public DownloadDeleteAllStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }
    }

    /**
     * Builds each adapter and statement once against the given database, so later calls reuse
     * them.
     */
    public DownloadDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new DownloadInsertAdapter(roomDatabase);
        this.updateAdapter = new DownloadUpdateReplaceAdapter(roomDatabase);
        // The abort-mode update adapter is created but never kept or used.
        new DownloadUpdateAbortAdapter(roomDatabase);
        this.deleteByIdStatement = new DownloadDeleteByIdStatement(roomDatabase);
        this.deleteAllStatement = new DownloadDeleteAllStatement(roomDatabase);
    }

    @Override
    public final Long insertAndReturnId(Object o) {
        Download download = (Download) o;
        // Room's check throws when called on the main thread, unless the database allows it; it
        // runs before any transaction is opened.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            Long insertAndReturnId = this.insertAdapter.insertAndReturnId(download);
            // Success is marked only after the adapter returns. If the adapter throws,
            // endTransaction in the finally block rolls the insert back and the exception
            // propagates.
            this.db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void insert(Object o) {
        Download download = (Download) o;
        this.db.beginTransaction();
        try {
            // Delegates to the base class insert, so whatever that does runs inside this
            // transaction and commits or rolls back as one unit.
            super.insert(download);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void update(Object o) {
        Download download = (Download) o;
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // Runs the UPDATE OR REPLACE for this entity; a Download whose id matches no row
            // changes nothing and adds no row.
            this.updateAdapter.handle(download);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void deleteById(String id) {
        this.db.assertNotMainThread();
        // The statement is acquired and bound before the transaction starts. The outer finally
        // returns it to deleteByIdStatement even when execute or the transaction fails, so the
        // shared statement is never left held.
        SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        // A null id binds NULL, and the comparison id = NULL is never true, so no row is deleted.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        try {
            this.db.beginTransaction();
            try {
                acquire.execute();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override
    public final void deleteAll() {
        this.db.assertNotMainThread();
        // Follows the same acquire, transaction, release order as deleteById, with nothing to
        // bind.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        try {
            this.db.beginTransaction();
            try {
                acquire.execute();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public final List<Download> getAll() {
        // Zero arguments because the query has no placeholders. Rows come back sorted by
        // createTime descending; for example, times 300, 100, 200 are returned as 300, 200, 100.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Download ORDER BY createTime DESC", 0);
        this.db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.db, query);
        try {
            // Column indexes are looked up once by name before the loop, so the per-row reads do
            // not depend on the table's column order.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(cursor, "vodPic");
            int columnIndex3 = CursorUtil.getColumnIndex(cursor, "vodName");
            int columnIndex4 = CursorUtil.getColumnIndex(cursor, "url");
            int columnIndex5 = CursorUtil.getColumnIndex(cursor, "header");
            int columnIndex6 = CursorUtil.getColumnIndex(cursor, "createTime");
            // Presized to the row count; an empty table yields an empty list, never null.
            ArrayList<Download> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes vodName, vodPic, url, header in that order, which differs
                // from the table's column order. id and createTime are not constructor arguments
                // and are set afterwards.
                Download download = new Download(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5));
                download.setId(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                // getLong is used with no isNull check because createTime is a primitive long on
                // the entity.
                download.setCreateTime(cursor.getLong(columnIndex6));
                arrayList.add(download);
            }
            return arrayList;
        } finally {
            // Closes the cursor and releases the query whether the loop finishes or throws.
            cursor.close();
            query.release();
        }
    }
}
