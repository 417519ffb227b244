// Stand-in for at.lorenz.api: one key and value of a SmartMap.
package at.lorenz.api.smart;

import java.util.*;

public class SmartEntry<K, V> extends AbstractMap.SimpleEntry<K, V> {

    public SmartEntry(Map.Entry<K, V> entry) {
        super(entry);
    }
}
