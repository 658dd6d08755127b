/*
 * Holds fixed build switches, a login request code and three string keys. The keys are computed
 * once, in the static block, when the class loads. Each key is built by its own mix of
 * key-provider values, so the three are independent of each other.
 */
package app.ui;

public final class AppConstants16 {
    /**
     * These static final primitive constants are inlined at the places that use them, so a changed
     * value only takes effect in callers that are recompiled.
     */
    public static final boolean IS_RELEASE = true;
    public static final boolean IS_DEBUG_LOGGING = false;
    public static final boolean IS_SANDBOX = false;
    public static final boolean IS_MOCK_PAYMENT = false;
    public static final boolean IS_TEST_SERVER = false;
    /**
     * These blank finals must each be assigned exactly once on every path through the static block
     * below, or the class will not compile.
     */
    public static final String KEY_SCHEME;
    public static final String KEY_HOST;
    public static final String KEY_PATH;
    public static final int REQUEST_CODE_LOGIN = 469;

    static {
        int schemeSeed = KeyBase.value();
        // The cast keeps only the low 16 bits of the mixed int, and that short is sign-extended
        // again when it is used in int arithmetic below.
        short schemeBase = (short) (KeyBase.value() ^ (schemeSeed ^ (0x7220fd0e ^ 0xd5b3ff9b)));
        int[] schemeCodes = new int["".length()];
        CodePointIterator schemeIterator = new CodePointIterator("");
        int schemeIndex = 0;
        while (schemeIterator.hasNext()) {
            int codePoint = schemeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            // Cipher entries repeat by index modulo the table length, and mixed adds schemeBase
            // twice plus the index, so each position gets its own shift.
            short cipher = CipherKeys.table[schemeIndex % CipherKeys.table.length];
            int mixed = schemeBase + schemeBase + schemeIndex;
            schemeCodes[schemeIndex] = codec.fromCode((mixed ^ cipher) + value);
            schemeIndex++;
        }
        // Only the first schemeIndex codes are used, which is exactly one per code point read.
        KEY_SCHEME = new String(schemeCodes, 0, schemeIndex);

        int hostSeed = DispatchSeed.value();
        KEY_HOST = StringDecoder.decode("", (short) (hostSeed ^ (0xa5281c7 ^ 0x2ce01f9 ^ 0xf7636063)));

        int pathSeed = KeyTable.value();
        short pathBase = (short) (KeyRing.value() ^ (pathSeed ^ 0x58bf3a7e));
        int[] pathCodes = new int["".length()];
        CodePointIterator pathIterator = new CodePointIterator("");
        int pathIndex = 0;
        while (pathIterator.hasNext()) {
            int codePoint = pathIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            // The path key uses a plain additive shift of pathBase plus index, with no cipher
            // table.
            pathCodes[pathIndex] = codec.fromCode(pathBase + pathIndex + value);
            pathIndex++;
        }
        KEY_PATH = new String(pathCodes, 0, pathIndex);
    }
}
