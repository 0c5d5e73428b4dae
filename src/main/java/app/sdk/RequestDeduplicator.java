/*
 * Process-wide registry of string keys that lets callers claim a key once. tryAdd succeeds only
 * for a key not yet in the set. clear empties the set so every key can be claimed again.
 */
package app.sdk;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RequestDeduplicator {
    private final Set<String> keys;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile RequestDeduplicator instance;

    private final Object lock = new Object();

    private RequestDeduplicator() {
        keys = ConcurrentHashMap.newKeySet();
    }

    public static RequestDeduplicator getInstance() {
        if (instance == null) {
            synchronized (RequestDeduplicator.class) {
                if (instance == null) {
                    instance = new RequestDeduplicator();
                }
            }
        }
        return instance;
    }

    public void clear() {
        synchronized (lock) {
            keys.clear();
        }
    }

    // Returns true only if the key was not registered yet.
    public boolean tryAdd(String key) {
        // The lock makes the contains check and the add one step, so two threads adding the same
        // key cannot both get true. A null key throws, since ConcurrentHashMap sets reject null.
        synchronized (lock) {
            if (keys.contains(key)) {
                return false;
            }
            keys.add(key);
            return true;
        }
    }
}
