package dao;

/**
 * Insert-else-update for a DAO whose plain insert returns nothing and whose insertAndReturnId
 * gives the new row id, or -1 when the row exists.
 */
public abstract class InsertOrUpdateDao<T> {
    public abstract Long insertAndReturnId(T item);

    public abstract void update(T item);

    public void insert(T item) {
        if (insertAndReturnId(item) == -1L) update(item);
    }
}
