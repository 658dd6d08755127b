/*
 * Holds fixed defaults: two flags that are always false and two strings computed once when the
 * class loads. baseKey comes from CertificateUtil.decodeStringB. baseValue is built inline by
 * lowering each character code by an amount that grows with its index.
 */
package app.ui;

public final class DefaultValues {
    public static final String baseKey;
    public static final String baseValue;
    public static final boolean debugMode = false;
    public static final boolean testMode = false;

    static {
        int seed = SecureSeed.randomInt();
        // (s | m) & (~s | ~m) equals s XOR m, so keyMask is the seed XORed with the constant.
        int keyMask = (seed | 0xad953059) & (~seed | ~-1382731687);
        int cachedSeed = SeedGenerator.getCachedInt();
        baseKey = CertificateUtil.decodeStringB("", (short) ((cachedSeed | keyMask) & (~cachedSeed | ~keyMask)));
        int tableValue = KeyTable.getIntValue();
        int valueMask = ~653023590 & tableValue | ~tableValue & 0x26ec5966;
        int hash = RegisterBank.computeIntHash();
        short key = (short) ((hash | valueMask) & (~hash | ~valueMask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        // Decodes the value one character at a time
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharTransform transform = CharTransform.of(current);
            int code = transform.toCode(current);
            int doubled = key + key;
            // (d & k) + (d | k) equals d + k, so each code is lowered by 3 * key plus its index;
            // with key 1, the character at index 2 is lowered by 5.
            codes[length] = transform.fromCode(code - ((doubled & key) + (doubled | key) + length));
            length++;
        }
        baseValue = new String(codes, 0, length);
    }
}
