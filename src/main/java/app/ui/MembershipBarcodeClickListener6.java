/*
 * Click listener for the membership barcode popup. Its one branch calls the activity's static
 * restoreBrightness helper and then its resetScreen helper, both on the held activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public class MembershipBarcodeClickListener6 implements View.OnClickListener {
    public final MembershipBarcodePopupActivity activity;

    public MembershipBarcodeClickListener6(MembershipBarcodePopupActivity membershipBarcodePopupActivity) {
        this.activity = membershipBarcodePopupActivity;
    }

    @Override
    public void onClick(View it) {
        dispatch(189822, it);
    }

    public Object dispatch(int selector, Object... args) {
        // Remainders other than 7872 return null without touching the activity or its screen
        // brightness.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                MembershipBarcodePopupActivity membershipBarcodePopupActivity = this.activity;
                MembershipBarcodePopupActivity.restoreBrightness(membershipBarcodePopupActivity);
                MembershipBarcodePopupActivity.resetScreen(membershipBarcodePopupActivity);
                return null;
            default:
                return null;
        }
    }
}
