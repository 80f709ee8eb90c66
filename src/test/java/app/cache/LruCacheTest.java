/*
 * Fills LruCache to maxSize, reads key 0, then adds one more key: key 0 must be gone and key 1
 * kept even though 0 was just read, so eviction follows insertion order while the size stays at
 * maxSize.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LruCacheTest {

    @Test
    public void pastItsBoundDropsTheEarliestInsertedKey() {
        LruCache<Integer> cache = new LruCache<>();
        for (int i = 0; i < cache.maxSize; i++) {
            cache.putValue(i, i);
        }
        assertEquals(Integer.valueOf(0), cache.getValue(0));
        cache.putValue(cache.maxSize, cache.maxSize);
        assertFalse(cache.contains(0));
        assertTrue(cache.contains(1));
        assertEquals(cache.maxSize, cache.size());
    }
}
