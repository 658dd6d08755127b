/*
 * Gson-mapped response that adds a result field to PaymentResponse3 and builds five static strings
 * when the class loads. The first two strings come from loops that walk a StringCursor over an
 * input string, shift each character code through a ShiftStrategy using a key and the running
 * index, and gather the codes into an int array. The last three go through separate codec helpers
 * with keys built from seed sources. getResult reads the field through handleCall, and other
 * remainders fall back to the parent dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultPayload extends PaymentResponse3 implements Serializable {
    public static final String STRING_A;
    public static final String STRING_B;
    public static final String STRING_C;
    public static final String STRING_D;
    public static final String STRING_E;
    /**
     * Filled by Gson from the JSON key result.
     */
    @SerializedName("result")
    public MembershipInfo4 result;

    // Decodes the obfuscated string constants at class load time.
    static {
        int mask = ~-1611513498 & 0x600df27a | ~1611526778 & 0x9ff24166;
        int seed = PcgRandom.seedInt();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Runs once per character the cursor yields. codes is sized to the input length, so index
        // stays in range.
        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(raw);
            int value = strategy.measure(raw);
            int result = key;
            int counter = key;
            // Each of these three loops is carry-propagating addition: XOR gives the sum without
            // carries, and AND shifted left gives the carries, repeated until none remain. So 5
            // plus 3 passes through 6, 4 and 0 and ends at 8. The first loop adds key to itself,
            // and the next two add index and value.
            while (counter != 0) {
                int temp = result ^ counter;
                counter = (result & counter) << 1;
                result = temp;
            }
            int offset = index;
            while (offset != 0) {
                int temp = result ^ offset;
                offset = (result & offset) << 1;
                result = temp;
            }
            while (value != 0) {
                int temp = result ^ value;
                value = (result & value) << 1;
                result = temp;
            }
            codes[index] = strategy.transform(result);
            // Increments by one. For even index 2 this is 0 + 3 = 3, and for odd index 3 it is 1 +
            // 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // Builds the string from the first index code points.
        STRING_A = new String(codes, 0, index);

        int hashMask = RegisterBank.computeIntHash() ^ (~-1511615360 & 0x6b738a83 | ~1802734211 & 0xa5e69480);
        int stepMask = ~1461763710 & 0x5720ef52 | ~1461776210 & 0x5720be7e;
        short baseKey = (short) (SecureSeed.randomInt() ^ hashMask);
        int stepSeed = SecureSeed.randomInt();
        // stepKey is stepSeed XOR stepMask, cut to a short.
        short stepKey = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int raw = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(raw);
            int value = strategy.measure(raw);
            // Each character is shifted down by baseKey XOR (index2 * stepKey), written as and/not
            // terms, so the amount subtracted changes with position.
            int step = index2 * stepKey;
            codes2[index2] = strategy.transform(value - (~baseKey & step | ~step & baseKey));
            index2++;
        }
        STRING_B = new String(codes2, 0, index2);

        int pcgSeed = PcgRandom.seedInt();
        int secureSeed = SecureSeed.randomInt();
        int secondMask = ~1809504287 & 0x39b00d0f | ~967838991 & 0x6bdad81f;
        int secondKey = (secureSeed | secondMask) & (~secureSeed | ~secondMask);
        short firstShort = (short) (PcgRandom.seedInt() ^ (~-2098062226 & pcgSeed | ~pcgSeed & 0x82f21c6e));
        int pcgSeed2 = PcgRandom.seedInt();
        // Two short keys are passed: firstShort is two PcgRandom draws XORed with a constant, and
        // the second is pcgSeed2 XOR secondKey.
        STRING_C = PayloadCodec.decodeStringWithKey("", firstShort, (short) ((pcgSeed2 | secondKey) & (~pcgSeed2 | ~secondKey)));

        int cachedSeed = SeedGenerator.getCachedInt();
        // This equals cachedSeed XOR a constant; the key passed below is that XORed with
        // tableValue.
        int cachedKey = (cachedSeed | 0x58bf391c) & (~cachedSeed | ~1488927004);
        int tableValue = KeyTable.getIntValue();
        STRING_D = ByteUtils4.decodeTextAlt("", (short) (~cachedKey & tableValue | ~tableValue & cachedKey));

        int lastMask = ~218419140 & 0xd04f1b8 | ~218427832 & 0xd04cfc4;
        int tableValue2 = KeyTable.getIntValue();
        STRING_E = TextCodec.decode("", (short) (~lastMask & tableValue2 | ~tableValue2 & lastMask));
    }

    private Object handleCall(int command, Object... payload) {
        // Remainder 6 returns the result field. Any other remainder goes to the parent dispatch.
        int index = command % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 6:
                return result;
            default:
                return super.dispatch(index, payload);
        }
    }

    public MembershipInfo4 getResult() {
        return (MembershipInfo4) handleCall(72786);
    }

    @Override
    public Object dispatch(int command, Object... payload) {
        return handleCall(command, payload);
    }
}
