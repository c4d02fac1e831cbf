/*
 * Supplies the SQL and argument binding that insert one Site row, where a row that clashes with a
 * constraint is skipped rather than raising an error. SiteDaoImpl.insert passes each Site through
 * this adapter's inherited insertAndReturnId.
 */
package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityAdapter;

import com.ttkx.live.bean.Site;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertIgnoreAdapter extends EntityAdapter {
  public InsertIgnoreAdapter(RoomDatabase database) {
    super(database, 1);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `Site` (`key`,`searchable`,`changeable`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object o) {
    // Positions 1 to 3 follow the column order in createQuery, and each null field is bound as SQL
    // NULL through bindNull.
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
  }
}
