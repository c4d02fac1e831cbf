// Stand-in for Room's MultiInstanceInvalidationClient observer (not served here): the remote observer that local notifications skip.
package androidx.room;

import java.util.Set;

public class oOoOoOo0O0O0oO0o_2$oOoOoOoOoOoOoO0o extends oOoOoOo0oOo0o0oO_2.oOoOoOo0oOo0o0oO_3 {
    public oOoOoOo0O0O0oO0o_2$oOoOoOoOoOoOoO0o(String[] tables) {
        super(tables);
    }

    // Other instances learn of local changes through the service, which is not part of this stand-in.
    @Override
    public void onInvalidated(Set<String> tables) {
    }
}
