/*
 * Click listener that closes the membership barcode popup by finishing its activity. Both onClick
 * and dispatch pass through one selector method.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public final class MembershipCloseClickListener implements View.OnClickListener {
    public final MembershipBarcodePopupActivity activity;

    public MembershipCloseClickListener(MembershipBarcodePopupActivity membershipBarcodePopupActivity) {
        this.activity = membershipBarcodePopupActivity;
    }

    private Object handleCloseClick(int i, Object... objArr) {
        View view;
        // Only remainder 7872 finishes the activity. Other remainders leave it open, and every
        // path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                view = (View) objArr[0];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCloseClick(662892, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCloseClick(i, objArr);
    }
}
