// Stand-in for androidx.collection's SimpleArrayMap (not served here): a plain HashMap.
package collection;

import java.util.HashMap;

public class LookupMap<K, V> extends HashMap<K, V> {
}
