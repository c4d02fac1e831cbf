/*
 * Abstract Download data access that adds key deletion, full listing and full deletion to
 * insert-or-update support.
 */
package app.device.db;

import dao.InsertOrUpdateDao;

import com.ttkx.live.bean.Download;

import java.util.List;

public abstract class DownloadDaoBase extends InsertOrUpdateDao {
   public abstract void deleteById(String key);

   public abstract List<Download> getAll();

   public abstract void deleteAll();
}
