/*
 * Provides data access for the Device table on top of Room. Each write runs its adapter or
 * statement inside a database transaction, and that transaction is committed only when the step
 * finishes without throwing. The one read runs a query and maps each cursor row to a Device
 * object. The adapters are created once in the constructor and reused across calls, so the DAO
 * keeps no state beyond them and the database.
 */
package app.device.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ttkx.live.bean.Device;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDao extends BaseDao<Device> {
    public final RoomDatabase database;
    public final InsertOrIgnoreAdapter insertOrIgnoreAdapter;
    public final UpdateOrReplaceAdapter updateOrReplaceAdapter;
    public final DeleteAdapter deleteAdapter;

    public DeviceDao(RoomDatabase database) {
        this.database = database;
        insertOrIgnoreAdapter = new InsertOrIgnoreAdapter(database);
        updateOrReplaceAdapter = new UpdateOrReplaceAdapter(database);
        // Built but neither kept nor used by any method.
        new UpdateOrAbortAdapter(database);
        deleteAdapter = new DeleteAdapter(database);
    }

    @Override
    public final void update(Device device) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped, so endTransaction in the
            // finally block rolls the change back.
            updateOrReplaceAdapter.handle(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Runs the inherited implementation inside a single transaction.
    @Override
    public final void save(Device device) {
        database.beginTransaction();
        try {
            super.save(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Long insert(Device device) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // Declared outside the try so the value can still be returned after endTransaction has
        // closed the transaction.
        Long id;
        try {
            id = insertOrIgnoreAdapter.insertAndReturnId(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it goes back for reuse even when the delete or the commit throws.
        SupportSQLiteStatement stmt = deleteAdapter.acquire();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAdapter.release(stmt);
        }
    }

    @Override
    public final List<Device> getAll() {
        // The query has no bind arguments, hence the count of 0. The query object is released in
        // the finally block together with the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Device", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query);
        ArrayList<Device> list;
        try {
            // Columns are looked up by name once, before the loop; a missing column throws rather
            // than reading from a wrong index.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int ipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ip");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Presized to the row count so the list does not need to grow while it is filled.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Device device = new Device();
                // Nullable columns become null fields; for example, a row whose ip is NULL yields
                // a Device whose getIp() returns null.
                device.setId(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)));
                device.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                device.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                device.setIp(cursor.isNull(ipIndex) ? null : cursor.getString(ipIndex));
                device.setType(cursor.getInt(typeIndex));
                list.add(device);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
