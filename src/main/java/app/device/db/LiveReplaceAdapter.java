/*
 * Binds a Live to an UPDATE OR REPLACE statement that rewrites the row with the matching name. If
 * the new values conflict with a unique constraint, SQLite deletes the conflicting row instead of
 * failing.
 */
package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityAdapter;

import com.ttkx.live.bean.Live;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LiveReplaceAdapter extends EntityAdapter {
   @Override
   public final String createQuery() {
      return "UPDATE OR REPLACE `Live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
   }

   public LiveReplaceAdapter(RoomDatabase db) {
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
      // The WHERE key is the same name bound to parameter 1, so the row keeps its name.
      if (live.getName() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, live.getName());
      }

   }
}
