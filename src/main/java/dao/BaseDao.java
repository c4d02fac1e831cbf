package dao;

/**
 * Insert-else-update for a DAO whose insert returns the new row id, or -1 when the row exists.
 */
public abstract class BaseDao<T> {
    public abstract Long insert(T item);

    public abstract void update(T item);

    public void save(T item) {
        if (insert(item) == -1L) update(item);
    }
}
