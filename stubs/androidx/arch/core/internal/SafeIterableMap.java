// Stand-in for androidx.arch.core.internal.SafeIterableMap (not served here): an insertion-ordered map that may change while iterated.
package androidx.arch.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    /** Puts the value unless the key is there; gives the value already there, else null. */
    public V putIfAbsent(K key, V value) {
        return map.putIfAbsent(key, value);
    }

    /** Removes the key; gives its value, or null. */
    public V oOoO0o0oOo0oO0Oo(K key) {
        return map.remove(key);
    }

    // Iterates over the entries as they were when iteration began.
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new ArrayList<>(map.entrySet()).iterator();
    }
}
