/*
 * Holds the compile-time flags DEBUG and ENABLED, both false, and two strings, NAME and TYPE. Both
 * strings are computed once, when the class initializes, and each decoder call receives two 16-bit
 * keys mixed from run-time seeds.
 */
package app.ui;

public final class RuntimeConfig {
    /**
     * As compile-time constants, these are inlined into the code that reads them, so changing them
     * means recompiling the classes that read them.
     */
    public static final boolean DEBUG = false;
    public static final boolean ENABLED = false;
    public static final String NAME;
    public static final String TYPE;

    static {
        int first = ~-690412884 & 0x2926c4ad | ~690406573 & 0xd6d922ac;
        int base = (0x2560b8fe | 0x1c160505) & (~627095806 | ~471205125);
        int second = ~-964074466 & base | ~base & 0xc689641e;
        int seed = SeedSource.getSeed();
        int seed2 = SeedSource.getSeed();
        // ~first & seed | ~seed & first is seed XOR first, and the second key is seed2 XOR second,
        // so NAME depends on two SeedSource.getSeed() calls.
        NAME = StringDecoder2.decodeWithKeyA("", (short) (~first & seed | ~seed & first),
                (short) ((seed2 | second) & (~seed2 | ~second)));
        int base2 = (0x22818d0c | 0x2239e10c) & (~578915596 | ~574218508);
        int third = (base2 | 0xff47d58c) & (~base2 | ~-12069492);
        int fourth = RandomGenerator.getSeedInt() ^ 0xb6e342f7;
        int seed3 = RandomGenerator.getSeedInt();
        int seed4 = RandomGenerator.getSeedInt();
        // Same pattern with RandomGenerator seeds: the keys are seed3 XOR third and seed4 XOR
        // fourth, and fourth itself already includes a seed.
        TYPE = TextCipher.decode("", (short) (~third & seed3 | ~seed3 & third),
                (short) ((seed4 | fourth) & (~seed4 | ~fourth)));
    }
}
