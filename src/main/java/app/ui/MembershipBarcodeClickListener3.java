/*
 * Handles clicks in the membership barcode popup by passing the clicked view to an integer-keyed
 * dispatch method. Its handling branch ignores the view and asks the popup activity to request
 * terms agreement. It passes that activity in two argument positions together with the activity's
 * termsText.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public class MembershipBarcodeClickListener3 implements View.OnClickListener {

    public final MembershipBarcodePopupActivity activity;

    public MembershipBarcodeClickListener3(MembershipBarcodePopupActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                MembershipBarcodePopupActivity membershipBarcodePopupActivity = this.activity;
                // termsText is read at click time, so the value current at that moment is passed.
                MembershipBarcodePopupActivity.requestTermsAgreement(membershipBarcodePopupActivity, membershipBarcodePopupActivity, membershipBarcodePopupActivity.termsText);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(117042, view);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
