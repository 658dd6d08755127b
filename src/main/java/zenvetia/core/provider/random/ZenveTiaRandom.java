package zenvetia.core.provider.random;

import java.security.SecureRandom;

/**
 * Random bytes for the provider's padding and salts, from the platform's SecureRandom.
 */
public class ZenveTiaRandom {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static void nextBytes(byte[] dest) {
        RANDOM.nextBytes(dest);
    }
}
