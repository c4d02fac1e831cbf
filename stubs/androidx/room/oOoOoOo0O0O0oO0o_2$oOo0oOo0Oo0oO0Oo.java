// Stand-in for Room's MultiInstanceInvalidationClient callback (not served here): the service calls it with the tables another instance changed.
package androidx.room;

public class oOoOoOo0O0O0oO0o_2$oOo0oOo0Oo0oO0Oo {
    public static int oOoOoOo0O0O0oO0o;
    public final oOoOoOo0O0O0oO0o_2 client;

    public oOoOoOo0O0O0oO0o_2$oOo0oOo0Oo0oO0Oo(oOoOoOo0O0O0oO0o_2 client) {
        this.client = client;
    }

    /** Another instance changed the tables: the local observers hear it on the client's executor. */
    public void onInvalidation(String[] tables) {
        client.executor.execute(new app.view.DispatchRunnable(client, tables, 9));
    }
}
