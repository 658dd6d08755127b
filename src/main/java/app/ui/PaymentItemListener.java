/*
 * Relays item events from an ItemListContainer to that container's listener, reading the item at
 * the given position. Each ItemNotifier method passes a fixed code with the position to dispatch,
 * which takes it modulo a divisor computed at run time from RandomProvider.provideInt(). One case
 * forwards the position and its ItemData to onItemSelected. Two others read the item's primary or
 * secondary detail code, log it with the position through AppLogger.warnf, and pass the code to
 * onCodeSelected. Every case checks for a listener first, so with none set nothing is read or
 * logged.
 */
package app.ui;

public class PaymentItemListener implements ItemNotifier {
    /**
     * Source of both the listener and the items; each getItem result is cast to ItemData.
     */
    public final ItemListContainer ItemListContainer;

    public PaymentItemListener(ItemListContainer ItemListContainer) {
        this.ItemListContainer = ItemListContainer;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RandomProvider.provideInt())) {
            case 3064: {
                int iIntValue = ((Integer) objArr[0]).intValue();
                if (this.ItemListContainer.listener != null) {
                    this.ItemListContainer.listener.onItemSelected(iIntValue, (ItemData) this.ItemListContainer.getItem(iIntValue));
                }
                return null;
            }
            case 682: {
                int iIntValue2 = ((Integer) objArr[0]).intValue();
                if (this.ItemListContainer.listener != null) {
                    // Position and code are packed in that order as the arguments for the warning
                    // format.
                    Object[] logArgs = new Object[2];
                    String code = ((ItemData) this.ItemListContainer.getItem(iIntValue2)).detail.primary.code;
                    logArgs[0] = Integer.valueOf(iIntValue2);
                    logArgs[1] = code;
                    // Decodes the obfuscated log strings character by character
                    short base = (short) (SecureSeed.randomInt() ^ 0x563f);
                    short step = (short) (SecureSeed.randomInt() ^ 0x658b);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toCode(ch);
                        short key = KeyTable.KEYS[tagLength % KeyTable.KEYS.length];
                        // offset starts at index times step, and the carry loop adds base to it.
                        // For example, index 2, step 3 and base 4 give 6 + 4 = 10.
                        int offset = tagLength * step;
                        int carry = base;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // (key | offset) & (~key | ~offset) is key XOR offset, which is subtracted
                        // from the code point.
                        tagCodes[tagLength] = codec.fromCode(value - ((key | offset) & (~key | ~offset)));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short base2 = (short) (SecureSeed.randomInt() ^ 0x7b62);
                    short step2 = (short) (SecureSeed.randomInt() ^ 0x67ce);
                    int[] formatCodes = new int[""
                            .length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int ch = formatReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toCode(ch);
                        short key = KeyTable.KEYS[formatLength % KeyTable.KEYS.length];
                        // The offset is twice base2 plus index times step2, XORed with the key. +
                        // binds tighter than ^, so the key is XORed with the whole sum.
                        int doubled = base2 + base2;
                        int product = formatLength * step2;
                        int sum = key ^ (doubled & product) + (doubled | product);
                        // Adds value to sum without +, clearing value; the result is the new
                        // character code.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        formatCodes[formatLength] = codec.fromCode(sum);
                        // Increments formatLength by one through the same carry loop. For example,
                        // 3 gives 2 carry 2, then 0 carry 4, then 4.
                        int carry = 1;
                        while (carry != 0) {
                            int next = formatLength ^ carry;
                            carry = (formatLength & carry) << 1;
                            formatLength = next;
                        }
                    }
                    AppLogger.warnf(tag, new String(formatCodes, 0, formatLength), logArgs);
                    // The code reaches onCodeSelected only after the warning has been logged.
                    this.ItemListContainer.listener.onCodeSelected(code);
                }
                return null;
            }
            case 1492: {
                int iIntValue3 = ((Integer) objArr[0]).intValue();
                if (this.ItemListContainer.listener != null) {
                    Object[] logArgs = new Object[2];
                    // Same flow as the primary case, but with detail.secondary.code.
                    String code2 = ((ItemData) this.ItemListContainer.getItem(iIntValue3)).detail.secondary.code;
                    logArgs[0] = Integer.valueOf(iIntValue3);
                    logArgs[1] = code2;
                    int seed = RandomGenerator.getSeedInt();
                    short base = (short) ((seed | 0xffffd4db) & (~seed | ~-11045));
                    int seed2 = RandomGenerator.getSeedInt();
                    short shift = (short) (~-8207 & seed2 | ~seed2 & ~0x200e);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code point loses base plus its index and then gains shift, both
                        // through the identity (a & b) + (a | b) = a + b.
                        int value = codec.toCode(ch) - ((base & tagLength) + (base | tagLength));
                        tagCodes[tagLength] = codec.fromCode((value & shift) + (value | shift));
                        // (n & 1) + (n | 1) is n + 1, so the index moves on by one.
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    int seed3 = SeedProvider3.computeIntHash();
                    int seed4 = SeedProvider3.computeIntHash();
                    AppLogger.warnf(tag,
                            StringDecoder2.decodeWithKey("",
                            (short) ((seed3 | 0x61bf) & (~seed3 | ~25023)), (short) (~8298 & seed4 | ~seed4 & 0x206a)), logArgs);
                    this.ItemListContainer.listener.onCodeSelected(code2);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onShow(int i) {
        dispatch(995342, Integer.valueOf(i));
    }

    @Override
    public void onHide(int i) {
        dispatch(110662, Integer.valueOf(i));
    }

    @Override
    public void onReset(int i) {
        dispatch(742994, Integer.valueOf(i));
    }

    public Object dispatchEvent(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
