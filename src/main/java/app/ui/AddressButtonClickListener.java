/*
 * Click listener that, on its matching routed case, asks the address-input activity it holds to
 * hide the soft keyboard; onClick and callMethod both feed the same private dispatch switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.unsigned.address.PaycoPointCardUnsignedUserInputAddressActivity;

public final class AddressButtonClickListener implements View.OnClickListener {
    public final PaycoPointCardUnsignedUserInputAddressActivity activity;

    public AddressButtonClickListener(PaycoPointCardUnsignedUserInputAddressActivity paycoPointCardUnsignedUserInputAddressActivity) {
        this.activity = paycoPointCardUnsignedUserInputAddressActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(92782, view);
    }

    private Object dispatch(int i, Object... args) {
        // The branch is chosen by the id's remainder against a divisor mixed with
        // MersenneRandom.nextInt(). Any id that does not land on the keyboard case does nothing
        // and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                activity.hideKeyboard();
                return null;
            default:
                return null;
        }
    }

    public Object callMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
