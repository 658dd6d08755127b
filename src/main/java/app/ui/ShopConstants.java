/*
 * Holds two false boolean constants and two strings built once at class load. Each static block
 * derives a short key from KeyTable or RegisterBank mixed with MersenneRandom. It then walks a
 * source string with StringCursor, shifts each character's measured value by a key-and-index
 * offset, converts it back through ShiftStrategy, and builds the string from the resulting codes.
 */
package app.ui;

public final class ShopConstants {

    public static final boolean FLAG_ONE = false;
    public static final boolean FLAG_TWO = false;

    public static final String TEXT_ONE;

    public static final String TEXT_TWO;

    static {
        int mask = KeyTable.getIntValue() ^ (0x48667e25 | 0x9175ef12) & (~1214676517 | ~-1854542062);
        int nextInt = MersenneRandom.nextInt();
        // (a | b) & (~a | ~b) equals a ^ b, so s is the low 16 bits of nextInt XOR mask.
        short s = (short) ((nextInt | mask) & (~nextInt | ~mask));
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int offset = s;
            int carry = index;
            // adds the index to the key without using '+'
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (offset & measured) + (offset | measured) equals offset + measured, so each code
            // becomes measured plus s plus index before transform.
            codes[index] = forCode.transform((offset & measured) + (offset | measured));
            // This loop adds 1 to index without '+'. For example, index 3 passes through 2 and 0
            // before settling on 4.
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        // index ends equal to the number of characters read, so the String covers exactly the
        // filled codes.
        TEXT_ONE = new String(codes, 0, index);
    }

    static {
        short s = (short) (RegisterBank.computeIntHash() ^ (0x3f09f8be ^ 0x3f09eab3));
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int doubled = s;
            int carry = s;
            // Adding s to itself makes doubled equal 2s, and the next line adds s once more. For
            // example, s = 5 gives an offset of 15.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int offset = (doubled & s) + (doubled | s);
            carry = index;
            // index and then the measured value are added in turn, so each code is 3s + index +
            // measured before transform.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            while (measured != 0) {
                int sum = offset ^ measured;
                measured = (offset & measured) << 1;
                offset = sum;
            }
            codes[index] = forCode.transform(offset);
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        TEXT_TWO = new String(codes, 0, index);
    }
}
