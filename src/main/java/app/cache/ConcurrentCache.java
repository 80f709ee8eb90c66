/*
 * Adapts ConcurrentHashMap to Cache by forwarding each method to the map; isEmpty is inherited
 * from the map.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentCache<T> extends ConcurrentHashMap<Object, T> implements Cache<T> {

    @Override
    public void putValue(Object key, T value) {
        // A null key or value throws NullPointerException here, as ConcurrentHashMap rejects
        // nulls.
        put(key, value);
    }

    @Override
    public boolean contains(Object key) {
        return containsKey(key);
    }

    @Override
    public T getValue(Object key) {
        return get(key);
    }
}
