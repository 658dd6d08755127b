/*
 * Holds payment-related constants. The ints, booleans and shorts are fixed values. The strings are
 * produced once by the static initializer when the class loads, either by decoder helpers or by
 * inline loops, each driven by keys taken from seed sources at run time. Every key is a seed value
 * mixed with a literal through bit operations, so each string depends on what its seed source
 * returns at load time. CODES is filled last with one entry and, unlike the other fields, is not
 * final, so any caller can replace or change it.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class PaymentConstants2 {
    public static final int DEFAULT_COUNT = 1;
    public static final String DELIMITER;
    public static final String ACTION;
    public static final String CATEGORY;
    public static final String CHANNEL;
    public static final String DOMAIN;
    public static final String ENTRY;
    public static final String FORMAT;
    public static final String GROUP;
    public static final String HANDLE;
    public static final String LABEL;
    public static final int DEFAULT_INDEX = 0;
    public static final String MARKER;
    public static final boolean DEFAULT_REQUIRED = false;
    /**
     * Assigned in the static block as the boxed Short for 1.
     */
    public static final Short BOXED_SHORT_ONE;
    public static final int DEFAULT_STEP = 1;
    public static final int DEFAULT_STATE = 0;
    public static final String NAMESPACE;
    public static final int DEFAULT_LEVEL = 1;
    public static final String ORIGIN;
    public static final String PATH;
    public static final String QUERY;
    public static final int DEFAULT_OFFSET = 0;
    public static final boolean DEFAULT_ENABLED = false;
    public static final Version DEFAULT_VERSION;
    public static final String ROUTE;
    public static final int DEFAULT_MODE = 1;
    public static final int DEFAULT_CODE = 19;
    public static final short NO_SHORT_VALUE = -1;
    public static final short SHORT_ONE = 1;
    /**
     * A plain HashMap with no locking. Writes made after class loading from several threads need
     * locking outside this class.
     */
    public static Map<String, Integer> CODES;

    static {
        // The decoder takes two short keys, each from a separate hash call XORed with its own
        // literal.
        DELIMITER = AppUtils2.decodeWithKeyA(" ", (short) (RegisterBank.computeIntHash() ^ 0x1312), (short) (RegisterBank.computeIntHash() ^ 0x4835));
        int actionSeed = RegisterBank.computeIntHash();
        int actionSeedHigh = RegisterBank.computeIntHash();
        // The first key equals actionSeed ^ 0x5e3d, because 24125 is 0x5e3d. The second key equals
        // actionSeedHigh ^ 0x2fba by the identity (a|b)&(~a|~b) = a^b.
        ACTION = IntMath.decode("", (short) (~24125 & actionSeed | ~actionSeed & 0x5e3d),
                (short) ((actionSeedHigh | 0x2fba) & (~actionSeedHigh | ~12218)));
        short categoryKey = (short) (MersenneRandom.nextInt() ^ 0xfffff290);
        int categorySeed = MersenneRandom.nextInt();
        // (26496 & s) | ~(s | 0x6780) keeps the bits where s and 0x6780 (26496) agree, so it is
        // ~(s ^ 0x6780).
        CATEGORY = LookupDecoder.decodePair("", categoryKey, (short) (~-26497 & categorySeed | ~categorySeed & ~0x6780));
        int channelSeed = SeedProviderT.currentSeed();
        CHANNEL = OffsetDecoder.decode("", (short) (~-28711 & channelSeed | ~channelSeed & ~0x7026));
        short domainKey = (short) (SecureSeed.randomInt() ^ 0x5fd4);
        int domainSeed = SecureSeed.randomInt();
        DOMAIN = MixDecoder.decode("", domainKey, (short) (~28573 & domainSeed | ~domainSeed & 0x6f9d));
        int entrySeed = MersenneRandom.nextInt();
        ENTRY = KeyedDecoder.decodeMasked("", (short) (~-19850 & entrySeed | ~entrySeed & ~0x4d89));

        int formatSeed = SeedProviderT.currentSeed();
        short formatKey = (short) (~-24676 & formatSeed | ~formatSeed & ~0x6063);
        // The XOR uses the sign-extended int literal, and the cast then keeps only its low 16
        // bits.
        short formatOffset = (short) (SeedProviderT.currentSeed() ^ 0xffffa4f3);
        // Each inline loop below decodes one constant character by character.
        int[] formatChars = new int["".length()];
        StringCursor formatCursor = new StringCursor("");
        int formatLength = 0;
        while (formatCursor.hasNext()) {
            int code = formatCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int carry = strategy.measure(code);
            // (k&n)+(k|n) equals k+n. For example, k=5 and n=3 give 1+7=8.
            int sum = (formatKey & formatLength) + (formatKey | formatLength);
            // Adds the measured code to key + index without using +. The character becomes code +
            // key + index − offset.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            formatChars[formatLength] = strategy.transform(sum - formatOffset);
            // Moves to the next index, because (n&1)+(n|1) is n+1.
            formatLength = (formatLength & 1) + (formatLength | 1);
        }
        FORMAT = new String(formatChars, 0, formatLength);

        int groupSeed = SeedGenerator.getCachedInt();
        GROUP = OffsetDecoder.decodeShifted("",
                (short) ((groupSeed | 0x265d) & (~groupSeed | ~9821)));
        int handleSeed = SecureSeed.randomInt();
        HANDLE = KeyedDecoder.decode("", (short) (~30801 & handleSeed | ~handleSeed & 0x7851));

        int labelSeed = KeyTable.getIntValue();
        short labelKey = (short) ((labelSeed | 0x9f4) & (~labelSeed | ~2548));
        int[] labelChars = new int["".length()];
        StringCursor labelCursor = new StringCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int code = labelCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            int sum = labelKey;
            int carry = labelKey;
            // Adding labelKey to itself doubles it. Starting from 6, the first pass gives 0 with
            // carry 12, and the next gives 12.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = labelLength;
            // Adds the index, so each character is code + 2·key + index.
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            labelChars[labelLength] = strategy.transform(sum + value);
            int step = 1;
            // Increments labelLength by one through XOR and carry.
            while (step != 0) {
                int partial = labelLength ^ step;
                step = (labelLength & step) << 1;
                labelLength = partial;
            }
        }
        LABEL = new String(labelChars, 0, labelLength);

        short markerOffset = (short) (SeedGenerator.getCachedInt() ^ 0x379d);
        int markerSeed = SeedGenerator.getCachedInt();
        short markerStep = (short) ((markerSeed | 0x2caa) & (~markerSeed | ~11434));
        int[] markerChars = new int["".length()];
        StringCursor markerCursor = new StringCursor("");
        int markerLength = 0;
        while (markerCursor.hasNext()) {
            int code = markerCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Multiplication binds tighter than ^, so this subtracts (index·step) ^ offset from
            // the code.
            markerChars[markerLength] = strategy.transform(strategy.measure(code) - (markerLength * markerStep ^ markerOffset));
            markerLength++;
        }
        MARKER = new String(markerChars, 0, markerLength);

        short namespaceKey = (short) (KeyTable.getIntValue() ^ 0x7fbd);
        int namespaceSeed = KeyTable.getIntValue();
        NAMESPACE = Sha256Util.decodeString("", namespaceKey, (short) (~1611 & namespaceSeed | ~namespaceSeed & 0x64b));

        int originSeed = MersenneRandom.nextInt();
        short originKey = (short) ((originSeed | 0xffff8152) & (~originSeed | ~-32430));
        int[] originChars = new int["".length()];
        StringCursor originCursor = new StringCursor("");
        int originLength = 0;
        while (originCursor.hasNext()) {
            int code = originCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int carry = strategy.measure(code);
            // The key is XORed with the index before the code is added, so the character is code +
            // (key ^ index).
            int sum = originKey ^ originLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            originChars[originLength] = strategy.transform(sum);
            originLength = (originLength & 1) + (originLength | 1);
        }
        ORIGIN = new String(originChars, 0, originLength);

        PATH = PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x1e57));

        int querySeed = SeedGenerator.getCachedInt();
        short queryKey = (short) (~24015 & querySeed | ~querySeed & 0x5dcf);
        int[] queryChars = new int["".length()];
        StringCursor queryCursor = new StringCursor("");
        int queryLength = 0;
        while (queryCursor.hasNext()) {
            int code = queryCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            int sum = queryKey;
            int carry = queryKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The character is code − (2·key + index). The loop above has already doubled the key.
            queryChars[queryLength] = strategy.transform(value - (sum + queryLength));
            queryLength++;
        }
        QUERY = new String(queryChars, 0, queryLength);

        int routeSeed = RegisterBank.computeIntHash();
        ROUTE = StringDecoderR.decodeText("", (short) ((routeSeed | 0x5a86) & (~routeSeed | ~23174)));
        // The non-string values come after all the decoded strings and do not depend on them.
        BOXED_SHORT_ONE = (short) 1;
        DEFAULT_VERSION = Version.newBuilder(1, 0).build();
        CODES = new HashMap<>();
        int codeSeed = KeyTable.getIntValue();
        // The one entry maps a decoded string to 1. The key comes from a separate KeyTable read.
        CODES.put(LookupDecoder.decodeSingle("", (short) (~7260 & codeSeed | ~codeSeed & 0x1c5c)), 1);
    }
}
