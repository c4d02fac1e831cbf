/*
 * Binds a Device into an UPDATE OR ABORT that rewrites every column of the row matching the
 * device's id. On a constraint conflict, SQLite aborts this statement and undoes only its own
 * changes.
 */
package app.device.db;

import androidx.room.EntityAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ttkx.live.bean.Device;

public final class UpdateOrAbortAdapter extends EntityAdapter {
    public UpdateOrAbortAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Device` SET `id` = ?,`uuid` = ?,`name` = ?,`ip` = ?,`type` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        Device entity = (Device) value;
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getUuid() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getUuid());
        }
        if (entity.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getName());
        }
        if (entity.getIp() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getIp());
        }
        stmt.bindLong(5, (long) entity.getType());
        // The id is bound twice, as the new value and as the WHERE key, so the row keeps its id.
        // With a null id, the WHERE clause compares with NULL, matches no row, and nothing is
        // updated.
        if (entity.getId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, entity.getId());
        }
    }
}
