/*
 * Binds a Live's name and its two flags to an INSERT OR IGNORE statement, so a row that breaks a
 * constraint is skipped instead of failing.
 */
package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityAdapter;

import com.ttkx.live.bean.Live;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LiveInsertAdapter extends EntityAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR IGNORE INTO `Live` (`name`,`boot`,`pass`) VALUES (?,?,?)";
   }

   public LiveInsertAdapter(RoomDatabase db) {
      super(db, 1);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      Live live = (Live) entity;
      if (live.getName() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, live.getName());
      }

      // Flags are written as 1 or 0, and LiveDao.getByName reads them back with != 0. Parameter
      // order matches the column list.
      statement.bindLong(2, (long)(live.isBoot() ? 1 : 0));
      statement.bindLong(3, (long)(live.isPass() ? 1 : 0));
   }
}
