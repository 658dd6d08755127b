/*
 * Dialog listener for the reissue address screen. The negative button does nothing. The positive
 * button starts a biometric registration check that reports to an address input callback bound to
 * the same activity.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;

public class ReIssueAddressDialogListener implements DialogButtonListener2 {
    public final WelfarePointCardReIssueUnsignedUserInputAddressActivity activity;

    public ReIssueAddressDialogListener(WelfarePointCardReIssueUnsignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClickNegativeButton() {
        // 없음
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClickPositiveButton() {
        // The callback is created per click and wraps the same activity that receives the check.
        BiometricManager.checkRegistration(activity,
                new AddressInputCallback(activity));
    }
}
