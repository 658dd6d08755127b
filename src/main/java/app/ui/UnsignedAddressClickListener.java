/*
 * Clears focus on the address input screen when the attached view is clicked. onClick passes a
 * fixed operation code to dispatchClick, which takes it modulo a value derived from
 * MersenneRandom.nextInt(). Only remainder 7872 calls the activity's dismissFocus, and every path
 * returns null. The clicked view itself is not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.address.WelfarePointCardUnsignedUserInputAddressActivity;

public final class UnsignedAddressClickListener implements View.OnClickListener {

    public final WelfarePointCardUnsignedUserInputAddressActivity activity;

    public UnsignedAddressClickListener(WelfarePointCardUnsignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        dispatchClick(1160222, view);
    }
    private Object dispatchClick(int operation, Object... arguments) {
        switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) arguments[0];

                this.activity.dismissFocus();
                return null;

            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... arguments) {
        return dispatchClick(operation, arguments);
    }
}
