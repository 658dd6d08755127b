/*
 * Implements the progress callbacks for a bottom-sheet test screen by writing debug log lines
 * instead of showing any progress UI. showProgress, hideProgress and dispatch each pass a code to
 * logTestMessage. After the code is reduced by a runtime modulus, logTestMessage prints one of two
 * tag and message pairs through Log2.d or does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;
import com.milevo.payapp.toast.logger.Log2;

public class BottomSheetTestLogger implements ProgressController3 {
    public final BottomSheetTestActivity activity;

    public BottomSheetTestLogger(BottomSheetTestActivity bottomSheetTestActivity) {
        this.activity = bottomSheetTestActivity;
    }

    private Object logTestMessage(int code, Object ... args) {
        // A remainder other than 807 or 7033 falls to default and logs nothing.
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                return null;
            }
            case 807: {
                Log2.Level logger = Log2.d;
                int seed = MersenneRandom.nextInt();
                // Both strings come from decoder calls keyed by seeds combined with constants, and
                // are printed as tag, then message.
                logger.print(TextDecoder.decode("", (short) (~-3451 & seed | ~seed & ~0xd7a)),
                        PairKeyDecoder.decode("",
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffd71c), (short) (RandomGenerator.getSeedInt() ^ 0xffffa843)));
                break;
            }
            case 7033: {
                Log2.Level logger = Log2.d;
                int tagSeed = SeedProviderT.nextValue();
                int tagSeed2 = SeedProviderT.nextValue();
                // The tag comes from DualKeyDecoder with two seed-derived keys; the message is
                // built per character below.
                String tag = DualKeyDecoder.decode("",
                        (short) (~-13954 & tagSeed | ~tagSeed & ~0x3681), (short) (~-23162 & tagSeed2 | ~tagSeed2 & ~0x5a79));
                int keySeed = MaskSeed.value();
                short key = (short) ((keySeed | 0x6194) & (~keySeed | ~24980));
                short step = (short) (MaskSeed.value() ^ 0x33c6);
                int[] messageChars = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int codePoint = stringCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
                    // Each character subtracts a ShortTable entry, cycled by index modulo the
                    // table length, XOR (index * step + key). Since + binds tighter than ^, the
                    // XOR applies to the whole sum.
                    messageChars[index] = shiftStrategy.transform(shiftStrategy.measure(codePoint) - (ShortTable.values[index % ShortTable.values.length] ^ index * step + key));
                    index = (index & 1) + (index | 1);
                }
                logger.print(tag, new String(messageChars, 0, index));
                break;
            }
        }
        return null;
    }

    @Override
    public void showProgress() {
        int code = 219147;
        this.logTestMessage(code, new Object[0]);
    }

    @Override
    public void hideProgress() {
        int code = 176853;
        this.logTestMessage(code, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        Object object = this.logTestMessage(code, args);
        return object;
    }
}
