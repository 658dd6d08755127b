/*
 * Static checks that a number fits an unsigned 8-, 16- or 32-bit range, that a string's byte
 * length or Base64-decoded length lies within fixed bounds, or that a string matches a rebuilt
 * pattern. Each public method boxes its argument and passes a fixed id to dispatchCheck.
 * dispatchCheck chooses a branch from the id's remainder against a divisor derived from
 * DispatchKey.get(). It returns a boxed Boolean, or null when no branch matches.
 */
package app.ui;

public class RangeValidator {
    public static final String TAG;
    public static final int UINT16_MAX = 65535;
    public static final long UINT32_MAX = 4294967295L;
    public static final short UINT8_MAX = 255;

    static {
        // TAG is built once at class load from an embedded literal and a key derived from
        // PrimaryKey.get().
        TAG = KeyDecoder.decodeAlternate("", (short) (PrimaryKey.get() ^ 0x61d7));
    }

    public RangeValidator() {
        // Throwing here blocks instances even through reflection, so the class is used only
        // through its static members.
        throw new AssertionError();
    }

    public static boolean isUint16(int value) {
        return (Boolean) dispatchCheck(885495, value);
    }

    public static boolean isUint8(short value) {
        return (Boolean) dispatchCheck(594373, value);
    }

    public static boolean isUint32(long value) {
        return (Boolean) dispatchCheck(48524, value);
    }

    public static boolean isValidKeyLength(String value) {
        return (Boolean) dispatchCheck(1018928, value);
    }

    public static boolean isValidBlobSize(String value) {
        return (Boolean) dispatchCheck(715677, value);
    }

    public static boolean matchesFormat(String value) {
        return (Boolean) dispatchCheck(72786, value);
    }

    public static Object dispatchCheck(int actionId, Object... arguments) {
        Boolean result;
        switch (actionId % (0x586c8949 ^ DispatchKey.get())) {
            case 3: {
                short value = (Short) arguments[0];
                boolean inRange = false;
                // If RangeHolder rejects its bounds with IllegalArgumentException, inRange stays
                // false, so the check reports out of range rather than throwing.
                try {
                    inRange = new RangeHolder<>((short) 0, UINT8_MAX).isInRange(value);
                } catch (IllegalArgumentException e) {
                    // treated as out of range
                }
                result = inRange;
                break;
            }
            case 4: {
                long value = (Long) arguments[0];
                boolean inRange = false;
                try {
                    inRange = new RangeHolder<>(0L, UINT32_MAX).isInRange(value);
                } catch (IllegalArgumentException e) {
                    // treated as out of range
                }
                result = inRange;
                break;
            }
            case 5: {
                int value = (Integer) arguments[0];
                boolean inRange = false;
                try {
                    inRange = new RangeHolder<>(0, UINT16_MAX).isInRange(value);
                } catch (IllegalArgumentException e) {
                    // treated as out of range
                }
                result = inRange;
                break;
            }
            case 6: {
                String value = (String) arguments[0];
                // Both values come from SecondaryKey.get() XOR a constant, truncated to 16 bits.
                short offset = (short) (SecondaryKey.get() ^ 0x4165);
                short shift = (short) (SecondaryKey.get() ^ 0x1b07);
                // decode the pattern to match against
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // sum starts at offset plus the position, the next loop adds the code, and
                    // shift is subtracted after; offset 3, position 2, code 100 and shift 10 give
                    // 95.
                    int sum = offset;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[index] = mapper.fromCode(sum - shift);
                    // (index & 1) + (index | 1) equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                // The whole value must match the rebuilt pattern, since String.matches anchors at
                // both ends.
                result = value.matches(new String(codes, 0, index));
                break;
            }
            case 7: {
                String value = (String) arguments[0];
                boolean inRange = false;
                try {
                    // getBytes uses the platform default charset, so a string with non-ASCII
                    // characters can count more bytes than characters.
                    byte[] bytes = value.getBytes();
                    inRange = new RangeHolder<>(32, 2048).isInRange(bytes.length);
                } catch (IllegalArgumentException e) {
                    // treated as out of range
                }
                result = inRange;
                break;
            }
            case 8: {
                String value = (String) arguments[0];
                boolean inRange = false;
                try {
                    // An IllegalArgumentException raised while decoding the Base64 text is caught
                    // below and reported as out of range.
                    byte[] bytes = Base64Helper.stringToBytes(value);
                    inRange = new RangeHolder<>(8, 64).isInRange(bytes.length);
                } catch (IllegalArgumentException e) {
                    // treated as out of range
                }
                result = inRange;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
