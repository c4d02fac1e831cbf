// Stand-in for Room's MultiInstanceInvalidationClient (not served here): registers with the service once bound.
package androidx.room;

import java.util.concurrent.Executor;

public class oOoOoOo0O0O0oO0o_2 {
    public final String oOoOoOoOoOoOoO0o;
    public final oOoOoOo0oOo0o0oO_2 oOo0oOo0Oo0oO0Oo;
    public final Executor executor;
    public final Object oOoOo0O0Oo0o0OoO = new oOoOoOo0O0O0oO0o_2$oOo0oOo0Oo0oO0Oo(this);
    public oOoOoOo0oOo0o0oO_2.oOoOoOo0oOo0o0oO_3 oOoO0o0oOo0oO0Oo;
    public oOo0oOo0Oo0oO0Oo_2 OoOoOo0O0o0oO0o0;
    public int oOoOoOo0O0O0oO0o;

    public oOoOoOo0O0O0oO0o_2(String name, oOoOoOo0oOo0o0oO_2 tracker, Executor executor) {
        this.oOoOoOoOoOoOoO0o = name;
        this.oOo0oOo0Oo0oO0Oo = tracker;
        this.executor = executor;
        this.oOoO0o0oOo0oO0Oo = new oOoOoOo0O0O0oO0o_2$oOoOoOoOoOoOoO0o(tracker.tableNames);
    }

    /** The service connection: the bound service is kept and the set-up runs on the executor. */
    public void onServiceConnected(oOo0oOo0Oo0oO0Oo_2 service) {
        OoOoOo0O0o0oO0o0 = service;
        executor.execute(new androidx.activity.oOoO0o0oOo0oO0Oo_2(this, 13));
    }

    /** The service went away: the observer is removed on the executor. */
    public void onServiceDisconnected() {
        executor.execute(new androidx.activity.oOo0oO0o0O0O0Oo0_2(this, 10));
        OoOoOo0O0o0oO0o0 = null;
    }
}
