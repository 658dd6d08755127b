/*
 * Dialog button listener for the signed point-card address screen. Each button enters dispatch
 * with its own code, and submitCard selects a branch from the code's remainder. One branch returns
 * null with no action. The other shows a progress dialog and submits the activity's address fields
 * through its presenter, with an AddressSubmitCallback wrapping this listener.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.signed.address.PaycoPointCardSignedUserInputAddressActivity;

public class PointCardSignedAddressCallback implements DialogButtonListener2 {

    public final PaycoPointCardSignedUserInputAddressActivity activity;

    public PointCardSignedAddressCallback(PaycoPointCardSignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    private Object submitCard(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877: {
                return null;
            }
            case 7879: {
                ProgressDialogHelper2.showProgress(this.activity);
                // Every value is read from the activity at click time, so the submission reflects
                // the inputs, preset flag and sender checkbox as they stand when the button is
                // pressed.
                this.activity.presenter.submitAddress(this.activity.zipCode, this.activity.extraAddress, this.activity.baseAddress, this.activity.detailAddress, this.activity.extraValue, this.activity.hasPresetFlag, this.activity.senderCheckBox.value, new AddressSubmitCallback(this));
            }
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        this.dispatch(1051057);
    }

    @Override
    public void onClickPositiveButton() {
        this.dispatch(662899);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.submitCard(code, args);
    }
}
