/*
 * Process-wide singleton, created eagerly when the class loads. Its checkRegistered looks up an id
 * in the CacheManager singleton and reports whether that entry is complete.
 */
package app.ui;

public final class BiometricRegistry {
    private static final BiometricRegistry INSTANCE = new BiometricRegistry();

    private BiometricRegistry() {
    }

    public static BiometricRegistry getInstance() {
        return INSTANCE;
    }

    public boolean checkRegistered(String id) {
        CacheManager cache = CacheManager.getInstance();
        // The lookup and the completeness check go to the same CacheManager instance, so the
        // answer depends entirely on what get returns for this id.
        return cache.isComplete(cache.get(id));
    }
}
