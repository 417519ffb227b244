// Stand-in for at.lorenz.api: a map that iterates as SmartEntry.
package at.lorenz.api.smart;

import java.util.*;

public class SmartMap<K, V> extends LinkedHashMap<K, V> implements Iterable<SmartEntry<K, V>> {

    public V getValue(K key) {
        return get(key);
    }

    public void removeKey(K key) {
        remove(key);
    }

    @Override
    public Iterator<SmartEntry<K, V>> iterator() {
        return entrySet().stream().map(entry -> new SmartEntry<>(entry)).iterator();
    }
}
