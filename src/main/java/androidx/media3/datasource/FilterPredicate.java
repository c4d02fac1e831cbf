/*
 * Guava Predicate whose test is chosen by taskId: id 0 passes each Map.Entry to hasNonNullKey, and
 * every other id passes a String to isNotPaywallType; the two shared constants cover both cases.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class FilterPredicate implements Predicate {
    public static final FilterPredicate HEADER_ENTRY_FILTER;
    public static final FilterPredicate STRING_FILTER;
    public final int taskId;

    static {
        HEADER_ENTRY_FILTER = new FilterPredicate(0);
        STRING_FILTER = new FilterPredicate(1);
    }

    public FilterPredicate(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean apply(Object obj) {
        // The argument is cast per branch, so an input of the wrong type throws
        // ClassCastException.
        switch (this.taskId) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.hasNonNullKey((Map.Entry) obj);
            default:
                return HttpDataSource.isNotPaywallType((String) obj);
        }
    }
}
