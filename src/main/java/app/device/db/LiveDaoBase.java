/*
 * Abstract Live data access that adds a lookup of a single Live by name.
 */
package app.device.db;

import dao.BaseDao;

import com.ttkx.live.bean.Live;

public abstract class LiveDaoBase extends BaseDao {
   public abstract Live getByName(String name);
}
