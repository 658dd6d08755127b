/*
 * On click, builds a bottom-sheet limit-amount dialog for the fragment and shows it. The click
 * goes through a keyed dispatcher whose branch depends on the key's remainder against a value
 * mixed with MersenneRandom.nextInt(). Unmatched remainders do nothing.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

public class BottomSheetClickListener3 implements View.OnClickListener {

    public final PointAutoChargeSpecificFragment owner;

    public BottomSheetClickListener3(PointAutoChargeSpecificFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        dispatchCall(1099572, view);
    }

    private Object dispatchClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The dialog is stored in owner.limitDialog before show(), which replaces any
                // earlier reference. This way the fragment holds the dialog that is on screen.
                owner.limitDialog = new DialogType2(owner.context,
                        new DialogOptions(DialogType2.DIALOG_TYPE.NONE),
                        owner.limitAmountDialog,
                        AppResources5.style.PaycoBottomSheet_Dialog);
                owner.limitDialog.show();
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatchCall(int key, Object... data) {
        return dispatchClick(key, data);
    }
}
