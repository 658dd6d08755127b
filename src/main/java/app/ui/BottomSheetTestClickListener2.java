/*
 * Opens a test vertical dialog when its view is clicked. onClick packs the view into an argument
 * array and hands it to a remainder-keyed dispatcher. That dispatcher's one action builds a popup
 * configuration, two loggers bound to the stored activity and the dialog texts, then shows a
 * VerticalDialog. Each text either comes back from a decoder helper or is assembled code point by
 * code point from a ByteCodec2 reader, using keys that mix runtime seeds with fixed masks.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

public final class BottomSheetTestClickListener2 implements View.OnClickListener {
    /**
     * Every dialog and logger built on click is tied to this activity.
     */
    public final BottomSheetTestActivity activity;

    public BottomSheetTestClickListener2(BottomSheetTestActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Object[] objArr = new Object[1];
        objArr[0] = v;
        dispatchAction(517332, objArr);
    }

    // Runs the action selected by the remainder of the action id.
    private Object dispatchAction(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objArr[0];
                BottomSheetTestActivity bottomSheetTestActivity = this.activity;
                Object companion = VerticalDialog.INSTANCE;
                ButtonStyle.BACKGROUND_TYPE background_type = ButtonStyle.BACKGROUND_TYPE.DEFAULT;
                BottomSheetLogger4 logger = new BottomSheetLogger4(bottomSheetTestActivity);
                int seed = RegisterBank.computeIntHash();
                int seed1 = RegisterBank.computeIntHash();
                String popupText = PairKeyDecoder.decode("", (short) (~29784 & seed | ~seed & 0x7458), (short) ((seed1 | 0x60eb) & (~seed1 | ~24811)));
                int seed2 = MersenneRandom.nextInt();
                // (seed | m) & (~seed | ~m) is seed XOR m, so the key changes with each runtime
                // seed.
                short key = (short) ((seed2 | 0xffff903f) & (~seed2 | ~-28609));
                int seed3 = MersenneRandom.nextInt();
                short offset = (short) (~-22689 & seed3 | ~seed3 & ~0x58a0);
                // The array is sized from the source length while index counts the code points
                // actually read, and only that many are turned into the string below.
                int[] codePoints = new int["".length()];
                ByteCodec2 reader = new ByteCodec2("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    KIDInfo codec = KIDInfo.forCode(codePoint);
                    // Each code point is decoded by its own codec, lowered by key plus its
                    // position and by offset, then re-encoded with the same codec.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
                    index++;
                }
                String popupSubText = new String(codePoints, 0, index);
                PopupConfig popupConfig = new PopupConfig(popupText, popupSubText, true, true, background_type, logger);
                BottomSheetTestLogger bottomSheetTestLogger = new BottomSheetTestLogger(bottomSheetTestActivity);
                int seed4 = SecureSeed.randomInt();
                String dialogText = KeyedDecoder.decode("", (short) (~-19057 & seed4 | ~seed4 & ~0x4a70));
                short key1 = (short) (MersenneRandom.nextInt() ^ 0xffff86a0);
                int[] codePoints1 = new int["".length()];
                ByteCodec2 reader1 = new ByteCodec2("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.nextCodePoint();
                    KIDInfo codec = KIDInfo.forCode(codePoint);
                    int value = codec.decode(codePoint);
                    // Table entries are reused cyclically; with a five-entry table, position 7
                    // would take entry 2.
                    short tableKey = CipherTable.values[index1 % CipherTable.values.length];
                    int doubledKey = key1 + key1;
                    int mixed = (doubledKey & index1) + (doubledKey | index1);
                    // mixed is doubledKey plus index1 by the identity (a&b)+(a|b)=a+b; it is XORed
                    // with the table entry, written as (~x&y | ~y&x), and the result is added to
                    // the decoded value.
                    codePoints1[index1] = codec.encode((~mixed & tableKey | ~tableKey & mixed) + value);
                    int carry = 1;
                    // Adds one to index1 by repeated XOR and carry: from 3 it goes to partial 2
                    // carry 2, then partial 0 carry 4, then 4 with carry 0.
                    while (carry != 0) {
                        int partial = index1 ^ carry;
                        carry = (index1 & carry) << 1;
                        index1 = partial;
                    }
                }
                String dialogSubText = new String(codePoints1, 0, index1);
                // The dialog receives both texts, a null fourth argument, the popup configuration,
                // the second logger and a true flag.
                new VerticalDialog(bottomSheetTestActivity, dialogText, dialogSubText, null, popupConfig, bottomSheetTestLogger, true).show();
                return null;
            }
            default:
                return null;
        }
    }

    public Object invokeAction(int i, Object... args) {
        return dispatchAction(i, args);
    }
}
