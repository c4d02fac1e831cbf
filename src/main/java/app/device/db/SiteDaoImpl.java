/*
 * Reads and writes Site rows through Room. Inserts go through InsertIgnoreAdapter and updates
 * through UpdateReplaceAdapter, and each write runs in its own transaction: beginTransaction, the
 * work, setTransactionSuccessful, then endTransaction in finally. A thrown exception therefore
 * leaves the transaction unmarked, and it is rolled back. The two queries borrow a
 * RoomSQLiteQuery, map cursor rows back into Site objects, and close the cursor and release the
 * statement afterwards.
 */
package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.ttkx.live.bean.Site;

import java.util.ArrayList;
import java.util.List;

public final class SiteDaoImpl extends SiteDaoBase {
    public final RoomDatabase __db;
    public final UpdateReplaceAdapter __updateAdapterOfSite;
    public final InsertIgnoreAdapter __insertionAdapterOfSite;

    public SiteDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSite = new InsertIgnoreAdapter(__db);
        this.__updateAdapterOfSite = new UpdateReplaceAdapter(__db);
        new UpdateAbortAdapter(__db);
    }

    @Override
    public Long insert(final Site site) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The id comes from the adapter; with INSERT OR IGNORE a skipped row raises no error,
            // so the transaction still commits.
            final Long _result = __insertionAdapterOfSite.insertAndReturnId(site);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Site site) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row is matched by the Site's own key, so this call cannot change the key itself.
            __updateAdapterOfSite.handle(site);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the inherited implementation inside a transaction.
    @Override
    public void insertOrUpdate(final Site site) {
        __db.beginTransaction();
        try {
            // If the inherited logic throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back whatever it had written.
            super.insertOrUpdate(site);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Site findByKey(final String key) {
        final String _sql = "SELECT * FROM Site WHERE `key` = ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // A null key is bound as NULL, and since `key` = NULL is never true in SQL, such a lookup
        // matches no row and returns null.
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
            final int _cursorIndexOfSearchable = CursorUtil.getColumnIndex(_cursor, "searchable");
            final int _cursorIndexOfChangeable = CursorUtil.getColumnIndex(_cursor, "changeable");
            final Site _result;
            // Only the first matching row is read; no row gives null.
            if (_cursor.moveToFirst()) {
                _result = new Site();
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _result.setKey(_tmpKey);
                final Integer _tmpSearchable;
                // Checking isNull first keeps a NULL column as a null Integer, since getInt would
                // turn it into 0.
                if (_cursor.isNull(_cursorIndexOfSearchable)) {
                    _tmpSearchable = null;
                } else {
                    _tmpSearchable = _cursor.getInt(_cursorIndexOfSearchable);
                }
                _result.setSearchable(_tmpSearchable);
                final Integer _tmpChangeable;
                if (_cursor.isNull(_cursorIndexOfChangeable)) {
                    _tmpChangeable = null;
                } else {
                    _tmpChangeable = _cursor.getInt(_cursorIndexOfChangeable);
                }
                _result.setChangeable(_tmpChangeable);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Releasing the statement returns the pooled RoomSQLiteQuery taken by acquire, on
            // success and on error alike.
            _cursor.close();
            _statement.release();
        }
    }

    /** Every stored site, with the api it answers at. */
    public List<Site> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Site", 0);
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
            final List<Site> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Site _item = new Site();
                // Only key and api are copied, so searchable and changeable keep a new Site's
                // values; column indexes are looked up again for each row.
                _item.setKey(_cursor.getString(CursorUtil.getColumnIndex(_cursor, "key")));
                _item.api = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "api"));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
