/*
 * On click, opens a paired page from the order sheet box screen and passes two strings. Each
 * string is rebuilt at run time one code point at a time: a GlyphCodec maps the code point to a
 * value, the value is shifted by keys drawn from KeyTable, CipherTable and SeedGenerator, and the
 * codec maps it back.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.online.ordersheetbox.OrderSheetBoxActivity;

public class OrderSheetBoxClickListener implements View.OnClickListener {
    public final OrderSheetBoxActivity activity;

    public OrderSheetBoxClickListener(OrderSheetBoxActivity activity) {
        this.activity = activity;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    OrderSheetBoxActivity activity = this.activity;
                    // decode the first string argument
                    int keyValue = KeyTable.getIntValue();
                    // The expression (~a & k | ~k & a) is k XOR a, so firstKey is the low 16 bits
                    // of keyValue XOR 0x2df2.
                    short firstKey = (short) (~11762 & keyValue | ~keyValue & 0x2df2);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstReader = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = CipherTable.keys[firstLength % CipherTable.keys.length];
                        int offset = firstKey + firstLength;
                        // The expression (t | o) & (~t | ~o) is t XOR o, so each value has the
                        // table key XOR (firstKey + index) subtracted from it. The table key is
                        // cycled by index modulo the table length.
                        firstChars[firstLength] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                        firstLength++;
                    }
                    String first = new String(firstChars, 0, firstLength);
                    // decode the second string argument
                    int seedValue = SeedGenerator.getCachedInt();
                    // Both keys use the same XOR pattern: secondKey is the seed XOR 0x5ec6 and
                    // secondOffset is the next seed XOR 0xdff, each truncated to a short.
                    short secondKey = (short) ((seedValue | 0x5ec6) & (~seedValue | ~24262));
                    int offsetSeed = SeedGenerator.getCachedInt();
                    short secondOffset = (short) (~3583 & offsetSeed | ~offsetSeed & 0xdff);
                    int[] secondChars = new int[""
                            .length()];
                    CodePointIterator secondReader = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = secondKey;
                        int carry = secondLength;
                        // Each loop adds without a plus sign, XOR for the digits and AND shifted
                        // left for the carry, until no carry remains. Example: for 5 + 3, partial
                        // 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with
                        // carry 0, giving 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        // By this point sum holds secondKey + index + value, and the offset is
                        // subtracted before the codec maps the result back to a code point.
                        secondChars[secondLength] = codec.fromValue(sum - secondOffset);
                        int increment = 1;
                        // The same carry loop adds one to secondLength, moving both the write
                        // index and the final length forward.
                        while (increment != 0) {
                            int partial = secondLength ^ increment;
                            increment = (secondLength & increment) << 1;
                            secondLength = partial;
                        }
                    }
                    ActivityLauncher7.openPairPage(activity, first, new String(secondChars, 0, secondLength));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(1111702, view);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
