/*
 * Builds the static `text` string once, when the class loads. Each code point of an embedded
 * literal is shifted back by an amount that depends on its position and on two values drawn from
 * IntSequence.
 */
package app.ui;

public class TermsConstants {

    public static String text = "";

    static {
        // The short cast keeps only the low 16 bits of the XOR, so base and step lie in the range
        // -32768..32767.
        short base = (short) (IntSequence.nextInt() ^ 0xffffcedc);
        short step = (short) (IntSequence.nextInt() ^ 0xffff932c);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            int offset = length * step;
            // The bracketed term is base XOR offset, written with AND and complement. Here offset
            // is index times step, and the term is subtracted from the character's value.
            chars[length] = shifter.fromValue(value - (~base & offset | ~offset & base));
            // increment by carry propagation
            int carry = 1;
            // The loop adds one to length. For length 3: 3^1=2 with carry 2, then 2^2=0 with carry
            // 4, then 0^4=4, which ends the loop.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // Only the first `length` slots hold written code points. chars is sized by the literal's
        // UTF-16 length, which is never smaller than its code point count.
        text = new String(chars, 0, length);
    }
}
