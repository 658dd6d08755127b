/*
 * Turns the two dialog button callbacks for BottomSheetTestActivity into debug log lines. Each
 * button method, like the public dispatch, hands an integer id to handleCall. handleCall reduces
 * the id by a remainder against a value mixed from MersenneRandom.nextInt() and picks a case from
 * the result. Both log cases build a tag and a message, either through a decoder helper or through
 * an in-place character loop, and print them with Log2.d. A remainder that matches no case returns
 * null without logging.
 */
package app.ui;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;
import com.milevo.payapp.toast.logger.Log2;

public class BottomSheetTestListener implements DialogButtonListener2 {

    public final BottomSheetTestActivity activity;

    public BottomSheetTestListener(BottomSheetTestActivity activity) {
        this.activity = activity;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        // The divisor is recomputed on every call, so which case an id reaches depends on what
        // MersenneRandom.nextInt() returns at that moment.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                {
                    Log2.Level log = Log2.d;
                    int seed = RegisterBank.computeIntHash();
                    // The tag comes from StringDecoder3 with a short key derived from
                    // RegisterBank.computeIntHash().
                    String tag = StringDecoder3.decode("",
                            (short) ((seed | 0x1560) & (~seed | ~5472)));
                    short key = (short) (SeedProviderT.getSeed() ^ 0xffffac0b);
                    // decode the obfuscated message
                    int[] codes = new int["".length()];
                    StringIterator iterator = new StringIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.decode(ch);
                        // (key & key) + (key | key) equals key + key, so key 3 starts the offset
                        // at 6.
                        int shift = (key & key) + (key | key);
                        int carry = index;
                        // This loop adds index to shift without the + operator: XOR adds the bits
                        // without carries, AND shifted left carries them, and it stops when no
                        // carry remains. For example, shift 6 and index 2 give 8.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Each output code is the mapped character value plus 2*key + index,
                        // re-encoded by the same mapper chosen for that character.
                        codes[index] = mapper.encode(shift + value);
                        // (index & 1) + (index | 1) equals index + 1 for any int, so index 4 gives
                        // 0 + 5 = 5. The final index is the number of codes written and serves as
                        // the String length.
                        index = (index & 1) + (index | 1);
                    }
                    log.print(tag, new String(codes, 0, index));
                    break;
                }
            case 7879:
                {
                    Log2.Level log = Log2.d;
                    int seed = MersenneRandom.nextInt();
                    // ~-20099 is 20098, the same bits as 0x4e82, so this expression is the
                    // complement of seed XOR 0x4e82, cut to 16 bits.
                    short key = (short) (~-20099 & seed | ~seed & ~0x4e82);
                    int stepSeed = MersenneRandom.nextInt();
                    short step = (short) ((stepSeed | 0xffffda9d) & (~stepSeed | ~-9571));
                    // decode the obfuscated tag
                    int[] codes = new int["".length()];
                    StringIterator iterator = new StringIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Java multiplies before it XORs, so each code is the mapped value minus
                        // ((index * step) ^ key). For example, index 2, step 3 and key 5 subtract
                        // 6 ^ 5 = 3.
                        codes[index] = mapper.encode(mapper.decode(ch) - (index * step ^ key));
                        // This carry loop adds 1 to index through repeated XOR and shifted AND,
                        // the same as index++.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String tag = new String(codes, 0, index);
                    int messageSeed = SeedGenerator.getCachedInt();
                    // The message comes from StringDecoder4, keyed by two shorts taken from
                    // SeedGenerator.getCachedInt().
                    log.print(tag,
                            StringDecoder4.decode("",
                            (short) (~12491 & messageSeed | ~messageSeed & 0x30cb), (short) (SeedGenerator.getCachedInt() ^ 0x5ad3)));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handleCall(602247);
    }

    @Override
    public void onClickPositiveButton() {
        handleCall(711419);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
