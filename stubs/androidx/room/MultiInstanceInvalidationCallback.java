// Stand-in for Room's MultiInstanceInvalidationClient callback (not served here): the service calls it with the tables another instance changed.
package androidx.room;

public class MultiInstanceInvalidationCallback {
    public final MultiInstanceInvalidationClient client;

    public MultiInstanceInvalidationCallback(MultiInstanceInvalidationClient client) {
        this.client = client;
    }

    /** Another instance changed the tables: the local observers hear it on the client's executor. */
    public void onInvalidation(String[] tables) {
        client.executor.execute(new app.view.DispatchRunnable(client, tables, 9));
    }
}
