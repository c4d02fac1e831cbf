/*
 * Binds a Device into an UPDATE OR REPLACE that rewrites every column of the row with the device's
 * id. If the new values clash with another row's unique key, SQLite deletes that other row and
 * then applies the update. DeviceDao.update runs it inside a transaction.
 */
package app.device.db;

import androidx.room.EntityAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ttkx.live.bean.Device;

public final class UpdateOrReplaceAdapter extends EntityAdapter {
    public UpdateOrReplaceAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `Device` SET `id` = ?,`uuid` = ?,`name` = ?,`ip` = ?,`type` = ? WHERE `id` = ?";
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
        // Parameter 6 feeds WHERE `id` = ?, so the same id is both set and matched; for example,
        // id 7 updates only row 7, and a null id matches nothing.
        if (entity.getId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, entity.getId());
        }
    }
}
