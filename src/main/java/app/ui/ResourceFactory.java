/*
 * Builds seven string constants when the class loads, plus three factory methods that return
 * GaEventData records. Each constant comes either from a loop that shifts every code point by a
 * keyed offset or from a decoder helper given short keys. Each key is a fresh seed from a provider
 * mixed with a constant. fromText, fromPair and fromKey call buildEvent with fixed selectors.
 * buildEvent picks its case from the selector modulo a value mixed at call time. Each case decodes
 * its strings, trims the input, and joins category, action and label into the event's third field.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class ResourceFactory {
    /**
     * All seven are assigned only in the static block, so the first access to this class runs
     * every decoding step below.
     */
    public static final String CODE_A;
    public static final String CODE_B;
    public static final String CODE_C;
    public static final String CODE_D;
    public static final String CODE_E;
    public static final String CODE_F;
    public static final String CODE_G;

    // Each block below decodes one string constant with a runtime key.
    static {
        // (a | b) & (~a | ~b) is a XOR b written without ^, an identity used throughout this file.
        // Here both operands are constants written once in hex and once in decimal, so maskA is
        // the same on every load.
        int maskA = (0x194fb50c | 0x2a5b2d7a) & (~424654092 | ~710618490);
        // & binds tighter than ^, so the seed is XORed with maskA XOR 0x3314d86e (857004142 is the
        // same number). The cast keeps the low 16 bits.
        short keyA = (short) (RandomGenerator.getSeedInt() ^ (maskA | 0x3314d86e) & (~maskA | ~857004142));
        int[] codesA = new int["".length()];
        StringCursor cursorA = new StringCursor("");
        int indexA = 0;
        while (cursorA.hasNext()) {
            int code = cursorA.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int sum = keyA;
            int carry = indexA;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop above has produced keyA plus the index, and that offset is added to
            // each measured code.
            codesA[indexA] = strategy.transform(sum + measured);
            // (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b). For i = 2 that is
            // 0 + 3 = 3.
            indexA = (indexA & 1) + (indexA | 1);
        }
        // The final index equals the number of codes written, so it serves as the string length.
        CODE_A = new String(codesA, 0, indexA);
        int maskB = SeedProviderT.getSeed() ^ 0xe0d26f8b;
        int seedB = MersenneRandom.nextInt();
        // The OR/AND form is seedB XOR maskB, and the decoder gets only its low 16 bits.
        CODE_B = StringDecoder.decodeString("", (short) ((seedB | maskB) & (~seedB | ~maskB)));
        // baseC, maskC1 and maskC2 are built only from literals, so only the two seeds change
        // between loads.
        int baseC = ~539615408 & 0xa09c8d4 | ~168413396 & 0x2029e0b0;
        int maskC1 = ~-706752857 & baseC | ~baseC & 0xd5dfcea7;
        int maskC2 = (0x4b9e104 | 0xfb461dda) & (~79290628 | ~-79290918);
        int seedC1 = SeedProviderQ.getSeed();
        // ~m & s | ~s & m is another XOR form. SeedProviderQ is called once per key, so the two
        // keys come from separate seeds.
        short keyC1 = (short) (~maskC1 & seedC1 | ~seedC1 & maskC1);
        int seedC2 = SeedProviderQ.getSeed();
        short keyC2 = (short) (~maskC2 & seedC2 | ~seedC2 & maskC2);
        int[] codesC = new int["".length()];
        StringCursor cursorC = new StringCursor("");
        int indexC = 0;
        while (cursorC.hasNext()) {
            int code = cursorC.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Subtracts keyC1 plus the index, computed as (a & b) + (a | b). The next line then
            // adds keyC2 the same way.
            int shifted = strategy.measure(code) - ((keyC1 & indexC) + (keyC1 | indexC));
            codesC[indexC] = strategy.transform((shifted & keyC2) + (shifted | keyC2));
            indexC = (indexC & 1) + (indexC | 1);
        }
        CODE_C = new String(codesC, 0, indexC);
        int baseD = ~1309506194 & 0x677c4090 | ~1736196240 & 0x4e0d7a92;
        int maskD = (baseD | 0x29711e54) & (~baseD | ~695279188);
        // By the XOR identity the constant part is 0x4a5b1d45 XOR 0x4a5b1bb5; the decimal operands
        // are those same two values.
        short keyD1 = (short) (RandomGenerator.getSeedInt() ^ (0x4a5b1d45 | 0x4a5b1bb5) & (~1247485253 | ~1247484853));
        int seedD = RandomGenerator.getSeedInt();
        short keyD2 = (short) (~maskD & seedD | ~seedD & maskD);
        int[] codesD = new int["".length()];
        StringCursor cursorD = new StringCursor("");
        int indexD = 0;
        while (cursorD.hasNext()) {
            int code = cursorD.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            // The offset is the index times keyD2, which wraps on int overflow, XORed with keyD1.
            // The carry loop then adds the measured code to it.
            int product = indexD * keyD2;
            int sum = (product | keyD1) & (~product | ~keyD1);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codesD[indexD] = strategy.transform(sum);
            indexD = (indexD & 1) + (indexD | 1);
        }
        CODE_D = new String(codesD, 0, indexD);
        // maskE1 is a cached int XOR a constant built from literals. keyE takes a further random
        // int XOR that mask.
        int maskE1 = SeedGenerator.getCachedInt() ^ (~-2107952979 & 0xa96ff7 | ~11104247 & 0x825b30ad);
        int seedE1 = KeyTable.getIntValue();
        // 0xa74088f8 and -1488942856 are the same 32-bit value, so maskE2 is seedE1 XOR that
        // constant.
        int maskE2 = (seedE1 | 0xa74088f8) & (~seedE1 | ~-1488942856);
        short keyE = (short) (MersenneRandom.nextInt() ^ maskE1);
        int seedE2 = MersenneRandom.nextInt();
        // PairDecoder receives two short keys, keyE and seedE2 XOR maskE2.
        CODE_E = PairDecoder.decode("", keyE, (short) ((seedE2 | maskE2) & (~seedE2 | ~maskE2)));
        int maskF1 = (0x3732b545 | 0xc8cd3bab) & (~926070085 | ~-926073941);
        int maskF2 = SecureSeed.randomInt() ^ 0xd913a9aa;
        int seedF1 = SeedProviderT.getSeed();
        short keyF1 = (short) ((seedF1 | maskF1) & (~seedF1 | ~maskF1));
        int seedF2 = SeedProviderT.getSeed();
        short keyF2 = (short) ((seedF2 | maskF2) & (~seedF2 | ~maskF2));
        int[] codesF = new int["".length()];
        StringCursor cursorF = new StringCursor("");
        int indexF = 0;
        while (cursorF.hasNext()) {
            int code = cursorF.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            // The table is indexed by position modulo its length, so positions past the end wrap
            // around. An empty table would make the modulo throw ArithmeticException.
            short tableKey = ShortTable.values[indexF % ShortTable.values.length];
            // sum starts as keyF1 and the loop adds keyF1 again, doubling it. For keyF1 = 3: 3 XOR
            // 3 is 0 with carry 6, then 6 with carry 0, giving 6.
            int sum = keyF1;
            int carry = keyF1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Then adds the index times keyF2, with int wraparound.
            int product = indexF * keyF2;
            while (product != 0) {
                int partial = sum ^ product;
                product = (sum & product) << 1;
                sum = partial;
            }
            // XORs the table entry into the offset. The next line adds the result to the measured
            // code using the (a & b) + (a | b) sum.
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            codesF[indexF] = strategy.transform((mixed & measured) + (mixed | measured));
            // Adds one to the index with the carry loop; the final index is the string length.
            int step = 1;
            while (step != 0) {
                int partial = indexF ^ step;
                step = (indexF & step) << 1;
                indexF = partial;
            }
        }
        CODE_F = new String(codesF, 0, indexF);
        int seedG1 = SeedProviderT.getSeed();
        int maskG = ~523081748 & seedG1 | ~seedG1 & 0x1f2d9814;
        int seedG2 = KeyTable.getIntValue();
        short keyG = (short) (~maskG & seedG2 | ~seedG2 & maskG);
        int[] codesG = new int["".length()];
        StringCursor cursorG = new StringCursor("");
        int indexG = 0;
        while (cursorG.hasNext()) {
            int code = cursorG.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Unlike the other blocks, this one subtracts the index XOR keyG, not a sum.
            codesG[indexG] = strategy.transform(strategy.measure(code) - (~indexG & keyG | ~keyG & indexG));
            indexG = (indexG & 1) + (indexG | 1);
        }
        CODE_G = new String(codesG, 0, indexG);
    }

    /**
     * The cast lets a null from buildEvent's default branch pass through unchanged.
     */
    public static GaEventData fromText(String text) {
        return (GaEventData) buildEvent(376035, text);
    }

    /**
     * Returns a new mutable list of the three values in the given order. Null entries are kept.
     */
    public static List<String> buildList(String a, String b, String c) {
        List<String> list = new ArrayList<>();
        list.add(a);
        list.add(b);
        list.add(c);
        return list;
    }

    // Routes by selector modulo a runtime key.
    public static Object buildEvent(int selector, Object... args) {
        GaEventData event;
        // The branch depends on the selector and on the value read here at call time. The default
        // returns null; every other branch returns a newly built event.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                {
                    // Reads two strings; too few arguments throws ArrayIndexOutOfBoundsException,
                    // and a null throws when trimmed.
                    String category = (String) args[0];
                    String label = (String) args[1];
                    int seed = SeedSource.getSeed();
                    int seed1 = SeedSource.getSeed();
                    // Each of the two decoder keys is a separate seed XOR a constant (0x65d3 is
                    // 26067, 0x41bc is 16828).
                    String prefix = ShiftDecoder.decode("", (short) ((seed | 0x65d3) & (~seed | ~26067)),
                            (short) ((seed1 | 0x41bc) & (~seed1 | ~16828)));
                    // Only the joined text gets the prefix; the event's own category field is
                    // decoded separately below.
                    String fullCategory = new StringBuilder(prefix).append(category.trim()).toString();
                    String trimmedLabel = label.trim();
                    int seed2 = RandomGenerator.getSeedInt();
                    short actionKey = (short) (~23281 & seed2 | ~seed2 & 0x5af1);
                    int[] actionCodes = new int["".length()];
                    StringCursor actionCursor = new StringCursor("");
                    int actionIndex = 0;
                    while (actionCursor.hasNext()) {
                        int code = actionCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableKey = ShortTable.values[actionIndex % ShortTable.values.length];
                        int sum = actionKey;
                        int carry = actionIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each action code subtracts the table entry XOR (actionKey plus index).
                        actionCodes[actionIndex] = strategy.transform(measured - ((tableKey | sum) & (~tableKey | ~sum)));
                        int step = 1;
                        while (step != 0) {
                            int partial = actionIndex ^ step;
                            step = (actionIndex & step) << 1;
                            actionIndex = partial;
                        }
                    }
                    String action = new String(actionCodes, 0, actionIndex);
                    List<String> parts = buildList(fullCategory, action, trimmedLabel);
                    short separatorKey = (short) (SeedGenerator.getCachedInt() ^ 0xfffff794);
                    int seed3 = SeedGenerator.getCachedInt();
                    // The separator's second key is seed3 XOR 0xfffff77a, which is -2182. The
                    // first key is a cached int XOR a constant.
                    String joined = StringUtils2.join(parts, KeyDecoder.decode("", separatorKey, (short) ((seed3 | 0xfffff77a) & (~seed3 | ~-2182))));
                    int seed4 = RandomGenerator.getSeedInt();
                    short categoryKey = (short) (~25031 & seed4 | ~seed4 & 0x61c7);
                    int[] categoryCodes = new int["".length()];
                    StringCursor categoryCursor = new StringCursor("");
                    int categoryIndex = 0;
                    while (categoryCursor.hasNext()) {
                        int code = categoryCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int sum = categoryKey;
                        int carry = categoryIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Category codes subtract actionKey's counterpart, categoryKey, plus the
                        // index, with no table entry.
                        categoryCodes[categoryIndex] = strategy.transform(measured - sum);
                        int step = 1;
                        while (step != 0) {
                            int partial = categoryIndex ^ step;
                            step = (categoryIndex & step) << 1;
                            categoryIndex = partial;
                        }
                    }
                    String eventCategory = new String(categoryCodes, 0, categoryIndex);
                    // The event gets the separately decoded category, the action, and the joined
                    // string that holds the prefixed category.
                    event = new GaEventData(eventCategory, action, joined);
                    break;
                }
            case 4:
                {
                    // Reads only the first argument, which is trimmed; a null throws.
                    String label = ((String) args[0]).trim();
                    short categoryKey = (short) (SeedProviderQ.getSeed() ^ 0xffffa90f);
                    int[] categoryCodes = new int["".length()];
                    StringCursor categoryCursor = new StringCursor("");
                    int categoryIndex = 0;
                    while (categoryCursor.hasNext()) {
                        int code = categoryCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // (k & k) + (k | k) is 2k, and the next line adds k again, so each code
                        // subtracts 3k plus the index. For key 2 and index 1 that is 7.
                        int doubled = (categoryKey & categoryKey) + (categoryKey | categoryKey);
                        categoryCodes[categoryIndex] = strategy.transform(measured - ((doubled & categoryKey) + (doubled | categoryKey) + categoryIndex));
                        int step = 1;
                        while (step != 0) {
                            int partial = categoryIndex ^ step;
                            step = (categoryIndex & step) << 1;
                            categoryIndex = partial;
                        }
                    }
                    String category = new String(categoryCodes, 0, categoryIndex);
                    short actionKey = (short) (SeedProviderQ.getSeed() ^ 0xffffe79a);
                    int[] actionCodes = new int["".length()];
                    StringCursor actionCursor = new StringCursor("");
                    int actionIndex = 0;
                    while (actionCursor.hasNext()) {
                        int code = actionCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // The offset is twice the key plus the index, and the carry loop adds the
                        // measured code to it.
                        int sum = actionKey + actionKey + actionIndex;
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        actionCodes[actionIndex] = strategy.transform(sum);
                        actionIndex++;
                    }
                    String action = new String(actionCodes, 0, actionIndex);
                    List<String> parts = buildList(category, action, label);
                    int seed = SeedProviderT.getSeed();
                    int seed1 = SeedProviderT.getSeed();
                    // Both separator keys are fresh seeds XOR constants; 0xffffe212 is -7662 and
                    // 0xfffffdc8 is -568.
                    String joined = StringUtils2.join(parts,
                            ValueDecoder.decode("", (short) ((seed | 0xffffe212) & (~seed | ~-7662)),
                            (short) ((seed1 | 0xfffffdc8) & (~seed1 | ~-568))));
                    // Unlike case 3, the event's category is the same string that went into the
                    // join.
                    event = new GaEventData(category, action, joined);
                    break;
                }
            case 5:
                {
                    String label = ((String) args[0]).trim();
                    int seed = SeedProviderQ.getSeed();
                    // ~-13047 is 13046 and ~0x32f6 is ~13046, so this keeps the bits where the
                    // seed matches 13046, i.e. the complement of seed XOR 13046.
                    short categoryKey = (short) (~-13047 & seed | ~seed & ~0x32f6);
                    int seed1 = SeedProviderQ.getSeed();
                    // 0xffffa8e4 is -22300, so this fixed offset is a seed XOR that constant.
                    short categoryOffset = (short) ((seed1 | 0xffffa8e4) & (~seed1 | ~-22300));
                    int[] categoryCodes = new int["".length()];
                    StringCursor categoryCursor = new StringCursor("");
                    int categoryIndex = 0;
                    while (categoryCursor.hasNext()) {
                        int code = categoryCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // Each code subtracts key plus index and then the separate offset.
                        categoryCodes[categoryIndex] = strategy.transform(strategy.measure(code) - ((categoryKey & categoryIndex) + (categoryKey | categoryIndex)) - categoryOffset);
                        categoryIndex++;
                    }
                    String category = new String(categoryCodes, 0, categoryIndex);
                    String action = CodeDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffd9ee));
                    List<String> parts = buildList(category, action, label);
                    int seed2 = SeedGenerator.getCachedInt();
                    short separatorKey = (short) ((seed2 | 0xffff88f6) & (~seed2 | ~-30474));
                    int[] separatorCodes = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorIndex = 0;
                    while (separatorCursor.hasNext()) {
                        int code = separatorCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableKey = ShortTable.values[separatorIndex % ShortTable.values.length];
                        // Twice the key plus the index, XORed with the table entry, is added to
                        // each measured code.
                        int sum = (separatorKey & separatorKey) + (separatorKey | separatorKey) + separatorIndex;
                        int mixed = (tableKey | sum) & (~tableKey | ~sum);
                        separatorCodes[separatorIndex] = strategy.transform((mixed & measured) + (mixed | measured));
                        separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
                    }
                    String joined = StringUtils2.join(parts, new String(separatorCodes, 0, separatorIndex));
                    event = new GaEventData(category, action, joined);
                    break;
                }
            default:
                return null;
        }
        return event;
    }

    public static GaEventData fromPair(String key, String val) {
        // Passes key as args[0] and val as args[1].
        return (GaEventData) buildEvent(206213, key, val);
    }

    public static GaEventData fromKey(String key) {
        return (GaEventData) buildEvent(1176614, key);
    }
}
