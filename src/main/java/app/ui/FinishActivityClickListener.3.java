/*
 * Click listener that closes the MembershipBarcodeImageDetectActivity it was built with. onClick
 * passes the clicked view to dispatch, whose only case calls finish on that activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipBarcodeImageDetectActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final MembershipBarcodeImageDetectActivity activity;

    private Object dispatch(int i, Object... objArr) {
        // Operation codes are reduced to a case number
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7872:
                View view = (View) objArr[0];
                this.activity.finish();
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatch(189822, view);
    }

    /**
     * The activity is held for as long as the listener is alive, for example while it stays set on
     * a view.
     */
    public FinishActivityClickListener(MembershipBarcodeImageDetectActivity membershipBarcodeImageDetectActivity) {
        this.activity = membershipBarcodeImageDetectActivity;
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
