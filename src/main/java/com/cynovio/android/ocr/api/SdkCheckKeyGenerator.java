package com.cynovio.android.ocr.api;

/**
 * Check key generator.
 */
public class SdkCheckKeyGenerator {
    public final String appKey;
    public final String secretKey;

    /**
     * Constructor.
     *
     * @param appKey the app key.
     * @param secretKey the secret key.
     */
    public SdkCheckKeyGenerator(String appKey, String secretKey) {
        this.appKey = appKey;
        this.secretKey = secretKey;
    }

    /**
     * Generate a check key.
     * <p>This check key depends on {@link System#currentTimeMillis()}.
     *
     * @return the check key.
     */
    public String generate() {
        // Milliseconds since the epoch, so calls made in different milliseconds give different
        // keys.
        long timestamp = System.currentTimeMillis();
        return generate(timestamp);
    }

    /**
     * Generate a check key.
     *
     * @param timestamp specify the timestamp.
     * @return the check key.
     */
    public String generate(long timestamp) {
        // Joins the three parts with commas: appKey "a", secretKey "s" and timestamp 1000 give
        // "a,s,1000".
        return appKey + "," + secretKey + "," + timestamp;
    }
}
