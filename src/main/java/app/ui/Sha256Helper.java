/*
 * Holds SHA-256 sizes, its 64 round constants and four sigma functions that mix a 32-bit word by
 * rotations and shifts. In SHA-256 the small sigmas expand the message schedule and the big sigmas
 * mix working variables in each round; callers supply the words and combine the results. Three of
 * the functions compute one or two rotation distances at call time from a generator value XORed
 * with a constant, so their output depends on that value as well as on the input.
 */
package app.ui;

public class Sha256Helper {

    /**
     * 64 bytes is BLOCK_BITS / 8 = 512 / 8.
     */
    public static final int BLOCK_SIZE_BYTES = 64;
    public static final int BLOCK_BITS = 512;
    /**
     * Bytes per 32-bit word, so one 64-byte block holds 16 words.
     */
    public static final int WORD_BYTES = 4;
    /**
     * Public and mutable; the static block fills entries 0 to 63, one per round, and nothing else
     * here writes to it.
     */
    public static int[] ROUND_CONSTANTS = new int[64];

    static {
        // Stored as signed ints, so values above 0x7FFFFFFF appear negative. Entry 2, -1245643825,
        // is the same 32 bits as 3049323471 unsigned.
        Sha256Helper.ROUND_CONSTANTS[0] = 1116352408;
        Sha256Helper.ROUND_CONSTANTS[1] = 1899447441;
        Sha256Helper.ROUND_CONSTANTS[2] = -1245643825;
        Sha256Helper.ROUND_CONSTANTS[3] = -373957723;
        Sha256Helper.ROUND_CONSTANTS[4] = 961987163;
        Sha256Helper.ROUND_CONSTANTS[5] = 1508970993;
        Sha256Helper.ROUND_CONSTANTS[6] = -1841331548;
        Sha256Helper.ROUND_CONSTANTS[7] = -1424204075;
        Sha256Helper.ROUND_CONSTANTS[8] = -670586216;
        Sha256Helper.ROUND_CONSTANTS[9] = 310598401;
        Sha256Helper.ROUND_CONSTANTS[10] = 607225278;
        Sha256Helper.ROUND_CONSTANTS[11] = 1426881987;
        Sha256Helper.ROUND_CONSTANTS[12] = 1925078388;
        Sha256Helper.ROUND_CONSTANTS[13] = -2132889090;
        Sha256Helper.ROUND_CONSTANTS[14] = -1680079193;
        Sha256Helper.ROUND_CONSTANTS[15] = -1046744716;
        Sha256Helper.ROUND_CONSTANTS[16] = -459576895;
        Sha256Helper.ROUND_CONSTANTS[17] = -272742522;
        Sha256Helper.ROUND_CONSTANTS[18] = 264347078;
        Sha256Helper.ROUND_CONSTANTS[19] = 604807628;
        Sha256Helper.ROUND_CONSTANTS[20] = 770255983;
        Sha256Helper.ROUND_CONSTANTS[21] = 1249150122;
        Sha256Helper.ROUND_CONSTANTS[22] = 1555081692;
        Sha256Helper.ROUND_CONSTANTS[23] = 1996064986;
        Sha256Helper.ROUND_CONSTANTS[24] = -1740746414;
        Sha256Helper.ROUND_CONSTANTS[25] = -1473132947;
        Sha256Helper.ROUND_CONSTANTS[26] = -1341970488;
        Sha256Helper.ROUND_CONSTANTS[27] = -1084653625;
        Sha256Helper.ROUND_CONSTANTS[28] = -958395405;
        Sha256Helper.ROUND_CONSTANTS[29] = -710438585;
        Sha256Helper.ROUND_CONSTANTS[30] = 113926993;
        Sha256Helper.ROUND_CONSTANTS[31] = 338241895;
        Sha256Helper.ROUND_CONSTANTS[32] = 666307205;
        Sha256Helper.ROUND_CONSTANTS[33] = 773529912;
        Sha256Helper.ROUND_CONSTANTS[34] = 1294757372;
        Sha256Helper.ROUND_CONSTANTS[35] = 1396182291;
        Sha256Helper.ROUND_CONSTANTS[36] = 1695183700;
        Sha256Helper.ROUND_CONSTANTS[37] = 1986661051;
        Sha256Helper.ROUND_CONSTANTS[38] = -2117940946;
        Sha256Helper.ROUND_CONSTANTS[39] = -1838011259;
        Sha256Helper.ROUND_CONSTANTS[40] = -1564481375;
        Sha256Helper.ROUND_CONSTANTS[41] = -1474664885;
        Sha256Helper.ROUND_CONSTANTS[42] = -1035236496;
        Sha256Helper.ROUND_CONSTANTS[43] = -949202525;
        Sha256Helper.ROUND_CONSTANTS[44] = -778901479;
        Sha256Helper.ROUND_CONSTANTS[45] = -694614492;
        Sha256Helper.ROUND_CONSTANTS[46] = -200395387;
        Sha256Helper.ROUND_CONSTANTS[47] = 275423344;
        Sha256Helper.ROUND_CONSTANTS[48] = 430227734;
        Sha256Helper.ROUND_CONSTANTS[49] = 506948616;
        Sha256Helper.ROUND_CONSTANTS[50] = 659060556;
        Sha256Helper.ROUND_CONSTANTS[51] = 883997877;
        Sha256Helper.ROUND_CONSTANTS[52] = 958139571;
        Sha256Helper.ROUND_CONSTANTS[53] = 1322822218;
        Sha256Helper.ROUND_CONSTANTS[54] = 1537002063;
        Sha256Helper.ROUND_CONSTANTS[55] = 1747873779;
        Sha256Helper.ROUND_CONSTANTS[56] = 1955562222;
        Sha256Helper.ROUND_CONSTANTS[57] = 2024104815;
        Sha256Helper.ROUND_CONSTANTS[58] = -2067236844;
        Sha256Helper.ROUND_CONSTANTS[59] = -1933114872;
        Sha256Helper.ROUND_CONSTANTS[60] = -1866530822;
        Sha256Helper.ROUND_CONSTANTS[61] = -1538233109;
        Sha256Helper.ROUND_CONSTANTS[62] = -1090935817;
        Sha256Helper.ROUND_CONSTANTS[63] = -965641998;
    }

    // some rotation distances are derived from runtime key values
    public static int bigSigma1(int n) {
        // Integer.rotateRight uses only the low five bits of the distance, so any int from the XOR
        // gives a rotation of 0 to 31. A distance of 38, for example, rotates by 6.
        int rotated = Integer.rotateRight(n, SeedGenerator.getCachedInt() ^ 0x58BF609A) ^ Integer.rotateRight(n, 11);
        int last = Integer.rotateRight(n, RandomGenerator.getSeedLong() ^ 0x491C8BD5);
        return rotated ^ last;
    }

    public static int smallSigma1(int n) {
        int rotated = Integer.rotateRight(n, 17) ^ Integer.rotateRight(n, 19);
        // The >>> shift fills with zeros, so for n = 0x80000000 the shift term is 0x00200000, with
        // no sign bits copied in.
        return rotated ^ (n >>> 10);
    }

    public static int smallSigma0(int n) {
        // The second distance is read from ShiftKey on each call; as with every rotateRight here,
        // only its low five bits matter.
        int rotated = Integer.rotateRight(n, 7) ^ Integer.rotateRight(n, ShiftKey.value() ^ 0x26EC3FEF);
        return rotated ^ (n >>> 3);
    }

    public static int bigSigma0(int n) {
        // The middle distance comes from PcgRandom on each call, so the result follows that value
        // as well as n.
        int rotated = Integer.rotateRight(n, 2) ^ Integer.rotateRight(n, PcgRandom.nextLong() ^ 0x7D0DE883);
        return rotated ^ Integer.rotateRight(n, 22);
    }
}
