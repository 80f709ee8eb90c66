/*
 * Adapts a LinkedHashMap to Cache, evicting its oldest entry whenever an insertion pushes the size
 * past maxSize.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T> extends LinkedHashMap<Object, T> implements Cache<T> {
    public final int maxSize;

    public LruCache() {
        // The no-argument super constructor keeps insertion order, so getValue never changes which
        // entry is evicted.
        this.maxSize = 50000;
    }

    @Override
    public void putValue(Object key, T value) {
        put(key, value);
    }

    @Override
    public boolean contains(Object key) {
        return containsKey(key);
    }

    // Drops the oldest entry once the map grows past maxSize.
    @Override
    public boolean removeEldestEntry(Map.Entry<Object, T> eldest) {
        // Checked after each put: the 50001st distinct key makes size 50001, so the first-inserted
        // key is removed.
        return this.size() > this.maxSize;
    }

    @Override
    public T getValue(Object key) {
        return get(key);
    }
}
