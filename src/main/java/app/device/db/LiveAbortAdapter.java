/*
 * Binds a Live to an UPDATE OR ABORT statement that rewrites the Live row whose name matches the
 * entity's name, so a constraint conflict aborts the statement.
 */
package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityAdapter;

import com.ttkx.live.bean.Live;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LiveAbortAdapter extends EntityAdapter {
   @Override
   public final String createQuery() {
      return "UPDATE OR ABORT `Live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
   }

   public LiveAbortAdapter(RoomDatabase db) {
      super(db, 0);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      Live live = (Live) entity;
      if (live.getName() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, live.getName());
      }

      // Booleans are stored as 1 or 0.
      statement.bindLong(2, (long)(live.isBoot() ? 1 : 0));
      statement.bindLong(3, (long)(live.isPass() ? 1 : 0));
      // Parameter 4 is the WHERE key and repeats the name from parameter 1, so this statement
      // cannot rename a row.
      if (live.getName() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, live.getName());
      }

   }
}
