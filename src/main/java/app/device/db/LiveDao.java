/*
 * Room-backed Live data access. insert runs the INSERT OR IGNORE adapter, update runs the UPDATE
 * OR REPLACE adapter, save delegates to the superclass, and getByName reads one row back into a
 * Live. Each write opens its own transaction and ends it in finally. If a step throws,
 * setTransactionSuccessful is skipped and the work rolls back.
 */
package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.ttkx.live.bean.Live;

public final class LiveDao extends LiveDaoBase {
   /**
    * One database handle is shared by every query and transaction in this class.
    */
   public final RoomDatabase __db;
   public final LiveInsertAdapter insertAdapter;
   public final LiveReplaceAdapter replaceAdapter;

   public LiveDao(RoomDatabase db) {
      this.__db = db;
      this.insertAdapter = new LiveInsertAdapter(db);
      this.replaceAdapter = new LiveReplaceAdapter(db);
      // the abort adapter is created but not kept
      new LiveAbortAdapter(db);
   }

   @Override
   public final Long insert(Object entity) {
      Live live = (Live) entity;
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      Long id;
      try {
         id = this.insertAdapter.insertAndReturnId(live);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return id;
   }

   @Override
   public final void update(Object entity) {
      Live live = (Live) entity;
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.replaceAdapter.handle(live);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * The surrounding transaction makes whatever super.save writes commit or roll back as a single
    * unit.
    */
   @Override
   public final void save(Object entity) {
      Live live = (Live) entity;
      this.__db.beginTransaction();

      try {
         super.save(live);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public final Live getByName(String name) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Live WHERE name = ?", 1);
      // A null name binds SQL NULL, and `name = NULL` matches no row, so the lookup then returns
      // null.
      if (name == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, name);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, statement);

      try {
         // Column indexes are looked up by name because the column order of SELECT * is not fixed
         // here.
         int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
         int bootIndex = CursorUtil.getColumnIndex(cursor, "boot");
         int passIndex = CursorUtil.getColumnIndex(cursor, "pass");
         Live live = null;
         // Only the first row is read. With no match the method returns null.
         if (cursor.moveToFirst()) {
            live = new Live();
            if (cursor.isNull(nameIndex)) {
               live.setName(null);
            } else {
               live.setName(cursor.getString(nameIndex));
            }

            // Any non-zero integer reads as true, mirroring the 1/0 binding in the adapters.
            live.setBoot(cursor.getInt(bootIndex) != 0);
            live.setPass(cursor.getInt(passIndex) != 0);
         }

         return live;
      } finally {
         // Closing the cursor and releasing the query in finally returns the statement acquired
         // from RoomSQLiteQuery for reuse, even when reading throws.
         cursor.close();
         statement.release();
      }
   }
}
