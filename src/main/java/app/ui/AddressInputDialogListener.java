/*
 * Dialog button listener for the signed-user address input screen. The case labelled 7879 starts
 * BiometricManager.checkRegistration with a WelfareAddressConfirmHandler built on the same
 * activity, and the case labelled 7877 does nothing. Both button callbacks forward fixed ids
 * through dispatchDialog, which picks the case from the id's remainder.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.signed.address.WelfarePointCardReIssueSignedUserInputAddressActivity;

public class AddressInputDialogListener
implements DialogButtonListener2 {
    public final WelfarePointCardReIssueSignedUserInputAddressActivity activity;

    public AddressInputDialogListener(WelfarePointCardReIssueSignedUserInputAddressActivity welfarePointCardReIssueSignedUserInputAddressActivity) {
        this.activity = welfarePointCardReIssueSignedUserInputAddressActivity;
    }

    private Object dispatchDialog(int methodId, Object ... arguments) {
        // Any remainder other than the two labelled cases falls through to the final return null,
        // so unmatched ids are ignored.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877: {
                return null;
            }
            case 7879: {
                // The handler is built on the same activity that is passed to the registration
                // check.
                BiometricManager.checkRegistration(this.activity, new WelfareAddressConfirmHandler(this.activity));
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        this.dispatchDialog(796327, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        this.dispatchDialog(565859, new Object[0]);
    }

    @Override
    public Object dispatch(int sid, Object ... args) {
        return this.dispatchDialog(sid, args);
    }
}
