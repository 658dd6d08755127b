/*
 * Scroll listener for the payment info detail screen. It lets the activity's sliding panel take
 * touches only while the scroll view is at the top, and logs each vertical scroll position.
 * onScrollChange passes its five arguments to dispatchScrollChange. The handling branch builds a
 * log tag, switches slidingPanel touch handling according to scrollY, and writes an info log of a
 * decoded label followed by scrollY.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;

public class PaymentInfoDetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final PaymentInfoDetailActivity activity;

    public PaymentInfoDetailScrollListener(PaymentInfoDetailActivity activity) {
        this.activity = activity;
    }

    private Object dispatchScrollChange(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8414:
                NestedScrollView view = (NestedScrollView) args[0];
                int scrollX = (Integer) args[1];
                int scrollY = (Integer) args[2];
                int oldScrollX = (Integer) args[3];
                int oldScrollY = (Integer) args[4];
                int seed1 = SeedGenerator.getCachedInt();
                // (seed | c) & (~seed | ~c) is seed XOR c, cut to 16 bits, so both keys come from
                // seeds mixed with constants.
                short key1 = (short) ((seed1 | 0x24a2) & (~seed1 | ~9378));
                int seed2 = SeedGenerator.getCachedInt();
                short key2 = (short) ((seed2 | 0x7843) & (~seed2 | ~30787));
                int[] keyChars = new int["".length()];
                int codeIndex = 0;
                StringCursor keyCursor = new StringCursor("");
                while (keyCursor.hasNext()) {
                    int keyCode = keyCursor.nextChar();
                    ShiftStrategy keyStrategy = ShiftStrategy.forCode(keyCode);
                    int keyValue = keyStrategy.measure(keyCode);
                    int mixed = codeIndex * key2;
                    // Each code point is lowered by key1 XOR (position * key2) before being turned
                    // back into a character.
                    keyChars[codeIndex] = keyStrategy.transform(keyValue - (~key1 & mixed | ~mixed & key1));
                    int xorWithOne = 1;
                    // This carry loop adds 1 to codeIndex.
                    while (xorWithOne != 0) {
                        int current = codeIndex ^ xorWithOne;
                        int carry = (codeIndex & xorWithOne) << 1;
                        codeIndex = current;
                        xorWithOne = carry;
                    }
                }
                String key = new String(keyChars, 0, codeIndex);
                // scrollY at or below zero means the content sits at its top, so the panel may
                // take drags; any positive offset gives touches to the scroll view. For example, 0
                // enables the panel and 120 disables it.
                if (scrollY <= 0) {
                    this.activity.slidingPanel.setTouchEnabled(true);
                    int seed3 = RegisterBank.computeIntHash();
                    short key3 = (short) ((seed3 | 0x45df) & (~seed3 | ~17887));
                    int seed4 = RegisterBank.computeIntHash();
                    // The log line is a decoded label with the raw scrollY appended. The other
                    // branch logs with a different label.
                    ErrorLogger.info(key, new StringBuilder(Sha256Util.decodeString("", key3, (short) ((seed4 | 0x3f4c) & (~seed4 | ~16204)))).append(scrollY).toString());
                } else {
                    this.activity.slidingPanel.setTouchEnabled(false);
                    int seed5 = KeyTable.getIntValue();
                    ErrorLogger.info(key, new StringBuilder(ByteUtils4.decodeTextAlt("", (short) ((seed5 | 0x7738) & (~seed5 | ~30520)))).append(scrollY).toString());
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int opCode, Object... args) {
        return dispatchScrollChange(opCode, args);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
        dispatchScrollChange(808994, nestedScrollView, i, i1, i2, i3);
    }
}
