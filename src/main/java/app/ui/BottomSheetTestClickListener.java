/*
 * On click, builds a confirm-type bottom sheet model from a message decoded at run time, an empty
 * second string and a true flag. It then shows the sheet through BottomSheetDialogFactory, passing
 * the activity's hostContext and the activity itself. onClick and dispatch share handle, which
 * acts only when the method id modulo a MersenneRandom-derived value is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

public class BottomSheetTestClickListener
implements View.OnClickListener {
    public final BottomSheetTestActivity activity;

    public BottomSheetTestClickListener(BottomSheetTestActivity bottomSheetTestActivity) {
        this.activity = bottomSheetTestActivity;
    }

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                CustomBottomSheetDialog.DIALOG_TYPE dialogType = CustomBottomSheetDialog.DIALOG_TYPE.CONFIRM;
                // decode the dialog message
                int seed = SecureSeed.randomInt();
                // baseKey and stepKey each combine a SecureSeed.randomInt() seed bitwise with a
                // fixed constant and are narrowed to 16 bits.
                short baseKey = (short)(~22264 & seed | ~seed & 0x56F8);
                int seed2 = SecureSeed.randomInt();
                short stepKey = (short)((seed2 | 0x3A2D) & (~seed2 | ~14893));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    int value = shiftStrategy.measure(code);
                    // The mask cycles through ShortTable.values by position, so the table must be
                    // non-empty or the modulo throws ArithmeticException.
                    short mask = ShortTable.values[length % ShortTable.values.length];
                    // (baseKey & baseKey) + (baseKey | baseKey) is 2 * baseKey, so shift is 2 *
                    // baseKey + length * stepKey; with baseKey 3, stepKey 2 and length 4 it is 14.
                    int shift = (baseKey & baseKey) + (baseKey | baseKey) + length * stepKey;
                    // mixed is shift XOR mask, and the next line adds it to value because (a & b)
                    // + (a | b) equals a + b.
                    int mixed = ~shift & mask | ~mask & shift;
                    codes[length] = shiftStrategy.transform((mixed & value) + (mixed | value));
                    int carry = 1;
                    // Adds one to length by ripple carry. For length 3: 3^1=2 with carry 2, then
                    // 2^2=0 with carry 4, then 0^4=4 with carry 0, giving 4.
                    while (carry != 0) {
                        int next = length ^ carry;
                        carry = (length & carry) << 1;
                        length = next;
                    }
                }
                String message = new String(codes, 0, length);
                CustomBottomSheetDialogDataModel model = new CustomBottomSheetDialogDataModel(dialogType, message, "", true);
                BottomSheetDialogFactory.createBottomSheet(this.activity.hostContext, model, this.activity, true);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.handle(238342, view);
    }

    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
