/*
 * Builds the detail message for a card-related handled exception and keeps an optional byte
 * payload. The two string constructors pass their message through concatMessage to
 * dispatchMessage, and the cause constructor passes it through buildMessage, which also appends
 * the cause's message. Both builders join a decoded prefix, the reason, a decoded separator and
 * the data in one StringBuilder, log the result with ErrorLogger.debug and return it. Dispatch
 * methods choose a branch from the selector's remainder modulo 0x586c8949 XOR PcgRandom.seedInt(),
 * and return null when no case matches.
 */
package app.ui;

import com.milevo.payapp.error.BaseHandledException;

public class CardException extends BaseHandledException {
    public String reason;
    public byte[] data;
    /**
     * Starts at zero, and nothing in this class changes it.
     */
    public int errorCode = 0;

    /**
     * Uses an empty reason, so the message holds only the data and the decoded text around it.
     */
    public CardException(String data) {
        super(concatMessage("", data));
    }

    public CardException(String reason, String data) {
        super(concatMessage(reason, data));
    }

    /**
     * cause must be non-null, because buildMessage calls cause.getMessage() and would throw
     * NullPointerException on null.
     */
    public CardException(String reason, String data, Throwable cause) {
        super(buildMessage(reason, data, cause));
    }

    // Builds and logs the message that includes the cause's message
    private static String buildMessage(String reason, String data, Throwable cause) {
        int seed = SeedProviderT.seedValue();
        // The key is the bitwise complement of seed XOR 0x535, because ~-1334 is 1333, which is
        // 0x535.
        short key = (short) (~-1334 & seed | ~seed & ~0x535);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableValue = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
            // (key & index) + (key | index) equals key + index, so key 5 and index 3 give 1 + 7 =
            // 8. The next line XORs that sum with the table entry at index modulo the table
            // length, then subtracts the result from the character's value.
            int sum = (key & index) + (key | index);
            codePoints[index] = mapper.fromValue(value - (~sum & tableValue | ~tableValue & sum));
            index++;
        }
        String prefix = new String(codePoints, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        // StringBuilder.append returns the same builder, so builder, withReason, withData and
        // withCause are one object, and builder.toString() later sees every piece appended.
        StringBuilder withReason = builder.append(reason);
        int seed1 = KeyTable.getIntValue();
        int seed2 = KeyTable.getIntValue();
        StringBuilder withData = withReason.append(PairKeyDecoder.decode("",
                (short) (~13175 & seed1 | ~seed1 & 0x3377), (short) ((seed2 | 0x3595) & (~seed2 | ~13717)))).append(data);
        int seed3 = SeedSupplier.value();
        // The cause's message follows a second decoded separator. A cause whose message is null
        // appends the text "null".
        StringBuilder withCause = withData.append(MaskDecoder.decode("",
                (short) ((seed3 | 0x7d0) & (~seed3 | ~2000)))).append(cause.getMessage());
        short step = (short) (PcgRandom.seedInt() ^ 0xffffeb89);
        int[] suffixPoints = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixIndex = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // (step & step) + (step | step) + step is three times step, so step 2 gives 6. The
            // next line then subtracts offset + suffixIndex, written as (offset & i) + (offset |
            // i).
            int offset = (step & step) + (step | step) + step;
            suffixPoints[suffixIndex] = mapper.fromValue(value - ((offset & suffixIndex) + (offset | suffixIndex)));
            // suffixIndex += 1 by bitwise addition
            int carry = 1;
            // Adds carry to suffixIndex without the + operator: XOR gives the sum without carries,
            // and AND shifted left gives the carries, repeated until none remain. From 3 the steps
            // are partial 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
            while (carry != 0) {
                int partial = suffixIndex ^ carry;
                carry = (suffixIndex & carry) << 1;
                suffixIndex = partial;
            }
        }
        // The suffix goes on last, so the message that is logged and returned ends with it.
        withCause.append(new String(suffixPoints, 0, suffixIndex));
        String message = builder.toString();
        ErrorLogger.debug("", message);
        return message;
    }

    public static Object dispatchMessage(int selector, Object... args) {
        // Any remainder other than 10 falls to default and yields null, and concatMessage then
        // hands that null to the superclass as the message.
        switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 10:
                {
                    String reason = (String) args[0];
                    String data = (String) args[1];
                    int seed;
                    StringBuilder builder = new StringBuilder(ShiftDecoder.decode("",
                            (short) (((seed = SeedGenerator.getCachedInt()) | 0xf63) & (~seed | ~3939))));
                    StringBuilder withReason = builder.append(reason);
                    int seed1 = KeyTable.getIntValue();
                    int seed2 = KeyTable.getIntValue();
                    StringBuilder withData = withReason.append(OffsetKeyDecoder.decode("",
                            (short) (~21794 & seed1 | ~seed1 & 0x5522), (short) ((seed2 | 0x4c72) & (~seed2 | ~19570))))
                            .append(data);
                    int seed3 = SeedProviderT.seedValue();
                    // This is the complement of seed3 XOR 0x556a, because ~-21867 equals 0x556a.
                    // The offset on the next line is derived the same way from a second seed.
                    short shift = (short) (~-21867 & seed3 | ~seed3 & ~0x556a);
                    int seed4 = SeedProviderT.seedValue();
                    short offset = (short) (~-29463 & seed4 | ~seed4 & ~0x7316);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        int sum = shift;
                        int addend = index;
                        // Adds index to shift with the carry loop, so each code point loses shift
                        // + index + offset.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromValue(value - sum - offset);
                        // index += 1 by bitwise addition
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    withData.append(new String(codePoints, 0, index));
                    String message = builder.toString();
                    ErrorLogger.debug("", message);
                    return message;
                }
            default:
                return null;
        }
    }

    public static String concatMessage(String reason, String data) {
        // Returns the result of dispatchMessage for this fixed selector, cast to String. It is
        // null when the remainder matches no case.
        return (String) dispatchMessage(1043190, reason, data);
    }

    private Object handleInstance(int selector, Object... args) {
        // Only remainder 1 returns the data field, so getData can yield null even when data is
        // set.
        switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 1:
                return data;
            default:
                return null;
        }
    }

    public byte[] getData() {
        return (byte[]) handleInstance(339641);
    }

    /**
     * Gives outside callers the same selector dispatch with any selector and arguments.
     */
    public Object invoke(int selector, Object... args) {
        return handleInstance(selector, args);
    }
}
