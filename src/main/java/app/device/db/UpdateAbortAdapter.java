/*
 * Provides the statement that rewrites one Site row found by its key under SQLite's ABORT conflict
 * rule, so a constraint clash fails the statement and undoes its own changes. bind fills the three
 * SET values in column order, then the key once more for the WHERE clause.
 */
package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityAdapter;

import com.ttkx.live.bean.Site;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateAbortAdapter extends EntityAdapter {
  public UpdateAbortAdapter(RoomDatabase database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `Site` SET `key` = ?,`searchable` = ?,`changeable` = ? WHERE `key` = ?";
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
    // Placeholder 4 repeats the key, so the row keeps its key; a null key matches nothing.
    if (value.getKey() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getKey());
    }
  }
}
