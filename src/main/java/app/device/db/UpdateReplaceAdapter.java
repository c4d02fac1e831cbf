/*
 * Provides the statement SiteDaoImpl.update runs to rewrite one Site row found by its key under
 * SQLite's REPLACE conflict rule. Under that rule, any other rows a uniqueness clash would hit are
 * deleted before the update is applied.
 */
package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityAdapter;

import com.ttkx.live.bean.Site;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateReplaceAdapter extends EntityAdapter {
  public UpdateReplaceAdapter(RoomDatabase database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `Site` SET `key` = ?,`searchable` = ?,`changeable` = ? WHERE `key` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object o) {
    Site value = (Site) o;
    if (value.getKey() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getKey());
    }
    if (value.getSearchable() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getSearchable());
    }
    if (value.getChangeable() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getChangeable());
    }
    // Placeholder 4 is the WHERE key, equal to placeholder 1; with a null key no row matches and
    // nothing changes.
    if (value.getKey() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getKey());
    }
  }
}
