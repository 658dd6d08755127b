/*
 * Builds two string constants, baseHost and basePath, once during class initialization. Each runs
 * a per-code-point loop: it derives a 16-bit key from SeedProviderH and a fixed mask, lets
 * CharCodec pick a codec for each code point, and shifts the measured value by key and position.
 * It then collects the transformed results into a String.
 */
package app.ui;

public final class AppConstants3 {
    public static final String baseHost;
    public static final String basePath;
    public static final boolean verbose = false;
    public static final boolean debugEnabled = false;

    static {
        int hostBase = (0x35314a40 & ~618383275 | 0x24dbc7ab & ~892422720);
        int hostMask = (hostBase | 0x11eaad8c) & (~hostBase | ~300592524);
        int hostSeed = SeedProviderH.getIntValue();
        // (s ^ m) & (s | m) equals s XOR m, and the short cast keeps only the low 16 bits, so the
        // offset lies in -32768..32767.
        short hostOffset = (short) ((hostSeed ^ hostMask) & (hostSeed | hostMask));
        short hostBias = (short) (SeedProviderH.getIntValue() ^ ((0x375a6c14 | 0x41fda101) & (~928672788 | ~1107140865) ^ 0x76a798d1));
        int[] hostCodes = new int["".length()];
        CodePointIterator hostIterator = new CodePointIterator("");
        int hostIndex = 0;
        while (hostIterator.hasNext()) {
            int codePoint = hostIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // (o & i) + (o | i) equals o + i, so with offset 3 at index 2 a measured value v
            // becomes v + 5 - bias before transform.
            hostCodes[hostIndex] = codec.transform(((hostOffset & hostIndex) + (hostOffset | hostIndex) + value) - hostBias);
            hostIndex++;
        }
        baseHost = new String(hostCodes, 0, hostIndex);
        int pathBase = (0x457b835a | 0x5743aa08) & (~1165722458 | ~1464052232);
        int pathMask = (pathBase | 0x12381ab7) & (~pathBase | ~305666743);
        int pathSeed = SeedProviderH.getIntValue();
        short pathKey = (short) ((pathSeed | pathMask) & (~pathSeed | ~pathMask));
        int[] pathCodes = new int["".length()];
        CodePointIterator pathIterator = new CodePointIterator("");
        int pathIndex = 0;
        while (pathIterator.hasNext()) {
            int codePoint = pathIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            pathCodes[pathIndex] = codec.transform(codec.measure(codePoint) - (pathKey + pathIndex));
            // (i & 1) + (i | 1) equals i + 1, so the index advances by one each pass.
            pathIndex = (pathIndex & 1) + (pathIndex | 1);
        }
        basePath = new String(pathCodes, 0, pathIndex);
    }
}
