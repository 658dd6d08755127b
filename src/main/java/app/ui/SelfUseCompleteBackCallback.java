/*
 * Back-press handler for GiftShopSelfUseCompleteActivity that shows a PaycoAlertDialog in place of
 * the default back action while it is enabled. The constructor's boolean sets whether it starts
 * enabled. On back press, when the dispatcher's remainder against 0x586c8949 XOR
 * MersenneRandom.nextInt() is 6, it builds three texts and opens the dialog. A
 * SelfUseCompleteCallback wrapping this handler serves as the dialog's listener.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.giftshop.my.complete.GiftShopSelfUseCompleteActivity;

public class SelfUseCompleteBackCallback extends OnBackPressedCallback {

    public final GiftShopSelfUseCompleteActivity activity;

    public SelfUseCompleteBackCallback(GiftShopSelfUseCompleteActivity a, boolean b) {
        super(b);
        activity = a;
    }

    private Object dispatchBackPressed(int seed, Object... seed2) {
        final Object r;

        switch (seed % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                GiftShopSelfUseCompleteActivity a = activity;
                // The listener receives this handler, so it can reach the activity through the
                // public activity field.
                SelfUseCompleteCallback c = new SelfUseCompleteCallback(this);

                // decode the dialog texts
                short key = (short) (PcgRandom.seedInt() ^ 0xffffefb4);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int k = 0;
                while (cursor.hasNext()) {
                    int ptr = cursor.nextChar();
                    ShiftStrategy cs = ShiftStrategy.forCode(ptr);
                    // Each character is the measured value minus (key XOR index).
                    chars[k] = cs.transform(cs.measure(ptr) - (key ^ k));
                    k++;
                }
                String firstText = new String(chars, 0, k);

                String secondText = ReflectionHelper.decodeString("",
                        (short) (RegisterBank.computeIntHash() ^ 0x2615),
                        (short) (RegisterBank.computeIntHash() ^ 0x4e49));

                short s1 = (short) (KeyTable.getIntValue() ^ 0x7e1d);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int k2 = 0;
                while (cursor2.hasNext()) {
                    int ptr = cursor2.nextChar();
                    ShiftStrategy cs = ShiftStrategy.forCode(ptr);
                    int measured = cs.measure(ptr);
                    short tableKey = ShortTable.values[k2 % ShortTable.values.length];
                    // The key repeats through ShortTable by index modulo the table length, mixed
                    // with s1 plus the index.
                    chars2[k2] = cs.transform(measured - (tableKey ^ (s1 + k2)));
                    k2++;
                }
                String thirdText = new String(chars2, 0, k2);

                PaycoAlertDialog.createWithDefaultListener(a, firstText, null, true, secondText, thirdText, null, c);

                r = null;
                break;
            }

            default:
                r = null;
        }
        return r;
    }

    @Override
    public void handleOnBackPressed() {
        dispatchBackPressed(72786);
    }

    public Object dispatch(int seed, Object... seed2) {
        return dispatchBackPressed(seed, seed2);
    }
}
