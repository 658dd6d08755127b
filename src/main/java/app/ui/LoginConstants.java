/*
 * Builds seven string labels once, when the class is initialised, and holds them in public static
 * final fields. Each label starts as an encoded literal and is decoded with a short key made by
 * XOR-ing a constant mask with a value from a seed source. Some labels go through helper decoders.
 * The others use inline loops that walk the code points, shift each one by a term built from the
 * key and its position, and pack the results into a String. The fields are assigned only in the
 * static block, so readers see them only after it has finished.
 */
package app.ui;

public class LoginConstants {
    public static final String firstLabel;

    public static final String secondLabel;

    public static final String thirdLabel;

    public static final String fourthLabel;

    public static final String fifthLabel;

    public static final String sixthLabel;

    public static final String seventhLabel;

    static {
        // The 32-bit masks here and below are recomputed from constants on every class load, and
        // each key depends on the seed values read in the same pass.
        int firstMask = 0x3e4c35c1 ^ 0x3e4c0704;
        int firstMask2 = ~1548071816 & 0x5c45e723 | ~1548085027 & 0x5c45b388;
        int firstSeed = RandomSource.getValue();
        int firstSeed2 = RandomSource.getValue();
        // Both keys are XORs: ~m & s | ~s & m and (s | m) & (~s | ~m) each equal s ^ m, and the
        // short cast keeps only the low 16 bits.
        firstLabel = XorDecoder.decode("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                (short) ((firstSeed2 | firstMask2) & (~firstSeed2 | ~firstMask2)));
        int secondBase = 0x56840a3c ^ 0x77cffddb;
        // This is secondBase XOR the constant, written in the (a | b) & (~a | ~b) form.
        int secondMask = (secondBase | 0xdeb438f1) & (~secondBase | ~-558614287);
        int secondMask2 = RandomSource.getValue() ^ 0x316a854c;
        int secondSeed = MersenneRandom.nextInt();
        short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
        int secondSeed2 = MersenneRandom.nextInt();
        short secondOffset = (short) (~secondMask2 & secondSeed2 | ~secondSeed2 & secondMask2);
        // The array is sized to the literal's char count, and the loop fills at most one slot per
        // step.
        int[] secondCodes = new int["".length()];
        CharIterator secondIterator = new CharIterator("");
        int secondIndex = 0;
        while (secondIterator.hasNext()) {
            int c = secondIterator.next();
            CharCodec codec = CharCodec.of(c);
            // (k & i) + (k | i) equals k + i, so each code point drops by key plus index and then
            // by the offset. For key 5 at index 2, it drops by 7 plus the offset.
            secondCodes[secondIndex] = codec.fromInt(codec.toInt(c) - ((secondKey & secondIndex) + (secondKey | secondIndex)) - secondOffset);
            // (i & 1) + (i | 1) is i + 1. For i = 2 that is 0 + 3 = 3, and for i = 3 it is 1 + 3 =
            // 4.
            secondIndex = (secondIndex & 1) + (secondIndex | 1);
        }
        // The index also serves as the count, so only filled slots go into the label.
        secondLabel = new String(secondCodes, 0, secondIndex);
        int thirdMask = 0x226f5e13 ^ 0x1dec5e86 ^ 0xc07c8cef;
        int thirdSeed = SeedTable.getValue();
        short thirdKey = (short) ((thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask));
        int[] thirdCodes = new int["".length()];
        CharIterator thirdIterator = new CharIterator("");
        int thirdIndex = 0;
        while (thirdIterator.hasNext()) {
            int c = thirdIterator.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toInt(c);
            // The term added to each code point is key XOR index.
            int sum = thirdKey ^ thirdIndex;
            // This adds value to sum without using +. For sum 3 and value 5, the partials are 6,
            // then 4, then 0, and finally 8, which is 3 + 5.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            thirdCodes[thirdIndex] = codec.fromInt(sum);
            thirdIndex++;
        }
        thirdLabel = new String(thirdCodes, 0, thirdIndex);
        int fourthMask = (0x75eaa1cb | 0x478bf6ad) & (~1978311115 | ~1200354989);
        fourthLabel = KeyDecoder.decode("", (short) (HashSeed.getValue() ^ (~845226448 & fourthMask | ~fourthMask & 0x326121d0)));
        int fifthSeed = KeyTable.getIntValue();
        int fifthMask = (0x9b10fbf | 0xd0a2b721) & (~162598847 | ~-794642655);
        int fifthMixed = (fifthSeed | fifthMask) & (~fifthSeed | ~fifthMask);
        int fifthSeed2 = SecureSeed.randomInt();
        short fifthKey = (short) ((fifthSeed2 | fifthMixed) & (~fifthSeed2 | ~fifthMixed));
        int[] fifthCodes = new int["".length()];
        CharIterator fifthIterator = new CharIterator("");
        int fifthIndex = 0;
        while (fifthIterator.hasNext()) {
            int c = fifthIterator.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toInt(c);
            // doubled is twice the key, and the next line subtracts doubled plus the index from
            // each code point.
            int doubled = fifthKey + fifthKey;
            fifthCodes[fifthIndex] = codec.fromInt(value - ((doubled & fifthIndex) + (doubled | fifthIndex)));
            fifthIndex = (fifthIndex & 1) + (fifthIndex | 1);
        }
        fifthLabel = new String(fifthCodes, 0, fifthIndex);
        int sixthSeed = KeyTable.getIntValue();
        int sixthMask = (0x2b4ab0cb | 0xda68f65) & (~726315211 | ~229019493);
        // The key is one KeyTable read XOR (sixthSeed XOR the mask), which takes two table reads
        // per load.
        sixthLabel = ShiftDecoder.decode("", (short) (KeyTable.getIntValue() ^ (~sixthMask & sixthSeed | ~sixthSeed & sixthMask)));
        seventhLabel = TextDecoder.decodeSingle("", (short) (SeedGenerator.getCachedInt() ^ (0x64adb96e ^ 0x9b523a62)));
    }
}
