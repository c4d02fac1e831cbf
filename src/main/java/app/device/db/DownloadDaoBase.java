package app.device.db;

import dao.BaseDao;

import com.ttkx.live.bean.Download;

import java.util.List;

/**
 * Abstract Download operations; implementations supply the actual queries.
 */
public abstract class DownloadDaoBase extends BaseDao {
   public abstract void delete(String key);

   public abstract List<Download> getAll();

   public abstract void deleteAll();
}
