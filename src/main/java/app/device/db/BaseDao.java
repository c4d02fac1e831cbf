/*
 * Declares, on top of dao.BaseDao, a bulk delete and a list-returning getAll.
 */
package app.device.db;

import java.util.List;

public abstract class BaseDao<T> extends dao.BaseDao<T> {
    public abstract void deleteAll();

    public abstract List<T> getAll();
}
