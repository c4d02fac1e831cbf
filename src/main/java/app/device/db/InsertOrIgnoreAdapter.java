/*
 * Binds a Device into an INSERT OR IGNORE on the Device table, so a row that would violate a
 * constraint, such as a duplicate key, is skipped by SQLite rather than raising an error.
 * DeviceDao.insert runs it inside a transaction.
 */
package app.device.db;

import androidx.room.EntityAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ttkx.live.bean.Device;

public final class InsertOrIgnoreAdapter extends EntityAdapter {
    public InsertOrIgnoreAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `Device` (`id`,`uuid`,`name`,`ip`,`type`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        Device entity = (Device) value;
        // Positions 1 to 5 follow the column list in the query. Each nullable field binds SQL NULL
        // when it is absent, and the Integer id is widened to long.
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
    }
}
