/*
 * Holds two logging switches, both set to false, and two string constants that the static block
 * builds once at class load. It builds each string in its own pass over a CodePointReader:
 * CharMapper turns each code point into an index, shifts it by keys mixed from KeyMask.value() and
 * the position, and turns it back.
 */
package app.ui;

public final class AppConstants4 {
    public static final boolean enableLogs = false;

    public static final boolean enableTrace = false;

    public static final String nameKey;

    public static final String tagKey;

    static {
        int seed = ~510259770 & 0x1e69974d | ~510236493 & 0x1e69f23a;
        short key = (short) (KeyMask.value() ^ ((~1596615122 & 0x4025168e | ~1076172430 & 0x5f2a69d2) ^ 0x1f0f3656));
        int mask = KeyMask.value();
        // The form (~a & b | ~b & a) is a ^ b, so salt is seed XOR mask; for example seed 0b1100
        // and mask 0b1010 give 0b0110.
        short salt = (short) (~seed & mask | ~mask & seed);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            // The inner loop adds count to key without '+': XOR gives the sum without carries and
            // the shifted AND gives the carries, repeated until none are left; 5 + 3 goes (6,
            // carry 2), (4, carry 4), (0, carry 8), then 8.
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[count] = mapper.fromIndex(sum + offset + salt);
            // The same carry loop adds 1 to count, which is both the write index into codes and
            // the final length given to new String.
            int step = 1;
            while (step != 0) {
                int next = count ^ step;
                step = (count & step) << 1;
                count = next;
            }
        }
        nameKey = new String(codes, 0, count);
        int secondSeed = ~922197470 & 0x36f7d1be | ~922210750 & 0x36f79dde;
        int secondMask = KeyMask.value();
        short secondKey = (short) ((secondMask | secondSeed) & (~secondMask | ~secondSeed));
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondCount = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Because '+' binds tighter than '^', this subtracts the KeyArray entry (cycled by
            // position modulo its length) XOR (secondKey + secondCount); (a & b) + (a | b) always
            // equals a + b.
            secondCodes[secondCount] = mapper.fromIndex(mapper.toIndex(codePoint)
                    - (KeyArray.values[secondCount % KeyArray.values.length] ^ (secondKey & secondCount) + (secondKey | secondCount)));
            // (x & 1) + (x | 1) equals x + 1, so this moves to the next position.
            secondCount = (secondCount & 1) + (secondCount | 1);
        }
        tagKey = new String(secondCodes, 0, secondCount);
    }
}
