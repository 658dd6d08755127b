/*
 * Handles a click by building a confirm-type bottom sheet dialog and then disabling both of its
 * buttons. The dialog's body is a GiftShopGiftDetailTableView. onClick and the public dispatch
 * both go into one private handler that picks a branch from an int key, and any key that misses
 * the dialog branch returns null and does nothing. The held activity supplies the host context and
 * is also passed to the dialog factory.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;
import com.milevo.payapp.widget.giftshop.GiftShopGiftDetailTableView;

public class CouponDialogClickListener implements View.OnClickListener {
    /**
     * Supplies the context for both the dialog and its table view, and is passed to the factory as
     * its third argument.
     */
    public final BottomSheetTestActivity activity;

    public CouponDialogClickListener(BottomSheetTestActivity activity) {
        this.activity = activity;
    }

    private Object handleDialog(int i, Object... objArr) {
        // The branch is the remainder of i divided by 0x586c8949 XOR MersenneRandom.nextInt(), so
        // whether a key reaches the dialog branch depends on what that call returns.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                DialogType2.DIALOG_TYPE dialog_type = DialogType2.DIALOG_TYPE.CONFIRM;
                // intValue and s are both keyed from RegisterBank.computeIntHash; s is that hash
                // XOR 13894, written as (a | b) & (~a | ~b).
                short intValue = (short) (RegisterBank.computeIntHash() ^ 0x4c0f);
                int computeIntHash = RegisterBank.computeIntHash();
                short s = (short) ((computeIntHash | 13894) & ((~computeIntHash) | (~13894)));
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int cursorIndex = 0;
                while (cursor.hasNext()) {
                    int nextCodePoint = cursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextCodePoint);
                    // Each code point is lowered by a ShortTable entry, taken cyclically by
                    // cursorIndex, XORed with cursorIndex * s + intValue.
                    iArr[cursorIndex] = forCode.transform(forCode.measure(nextCodePoint) - (ShortTable.values[cursorIndex % ShortTable.values.length] ^ (cursorIndex * s + intValue)));
                    cursorIndex++;
                }
                // The decoded text is the dialog's message, paired with the CONFIRM type.
                DialogOptions dialogOptions = new DialogOptions(dialog_type, new String(iArr, 0, cursorIndex));
                Context hostContext = this.activity.hostContext;
                BottomSheetTestActivity hostActivity = this.activity;
                Context tableContext = this.activity.hostContext;
                DialogType2 createBottomSheetDefault = BottomSheetDialogFactory.createBottomSheetDefault(hostContext, dialogOptions, hostActivity, new GiftShopGiftDetailTableView(tableContext));
                // Both buttons are disabled right after creation, so neither can be pressed on the
                // sheet that is shown.
                createBottomSheetDefault.positiveButton.setEnabled(false);
                createBottomSheetDefault.negativeButton.setEnabled(false);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The view travels as objArr[0], which is where the dialog branch casts it back.
        handleDialog(529462, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleDialog(i, objArr);
    }
}
