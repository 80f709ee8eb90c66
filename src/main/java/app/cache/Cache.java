/*
 * Declares a generic keyed store contract with lookup, insertion, membership and emptiness checks.
 */
package app.cache;

public interface Cache<T> {

    T getValue(Object key);
    void putValue(Object key, T value);
    boolean contains(Object key);

    boolean isEmpty();
}
