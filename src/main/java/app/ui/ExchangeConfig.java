/*
 * Holds two boolean flags that are fixed at false, plus two preference strings built once when the
 * class loads. The static block derives two 16-bit keys for each string from runtime seed
 * providers and fixed constants, then passes them to the decoder helpers.
 */
package app.ui;

/**
 * ExchangeConfig 클래스.
 * 설정 상수 값들을 정의합니다.
 * 문자열 값은 정적 초기화 블록에서 복호화됩니다.
 */
public final class ExchangeConfig {

    public static final boolean ENABLE_TRACE = false;
    public static final boolean ENABLE_LOGGING = false;

    public static final String PREFS_NAME;

    public static final String PREFS_KEY;

    static {
        // Expressions of the form ~a & b | ~b & a, and (a | b) & (~a | ~b), both equal a XOR b, so
        // each key is a seed XORed with a mask.
        int mask = KeyTable.getIntValue() ^ (~-397364956 & 0x3143510d | ~826495245 & 0xe850b124);
        int mask1 = (0x69c8e96a | 0x9637127f) & (~1774774634 | ~-1774775681);
        int seed = SeedProvider.nextSeedInt();
        int seed1 = SeedProvider.nextSeedInt();
        // Both keys are cast to short, keeping only their low 16 bits; PREFS_NAME comes from
        // StringUnmasker.unmask.
        PREFS_NAME = StringUnmasker.unmask("", (short) (~mask & seed | ~seed & mask),
                (short) ((seed1 | mask1) & (~seed1 | ~mask1)));
        int constA = ~675335625 & 0x6988cb6d | ~1770572653 & 0x2840cdc9;
        int mask2 = ~-1103636267 & constA | ~constA & 0xbe37d8d5;
        int seed2 = SeedGenerator.getCachedInt();
        int constB = (0x421ecad9 | 0x73742167) & (~1109314265 | ~1936990567);
        int mask3 = ~constB & seed2 | ~seed2 & constB;
        int seed3 = RandomGenerator.getSeedInt();
        int seed4 = RandomGenerator.getSeedInt();
        // PREFS_KEY uses the same seed-XOR-mask key pattern, decoded through
        // TextDecoder.decodeWithOffsets.
        PREFS_KEY = TextDecoder.decodeWithOffsets("", (short) (~mask2 & seed3 | ~seed3 & mask2), (short) (~mask3 & seed4 | ~seed4 & mask3));
    }
}
