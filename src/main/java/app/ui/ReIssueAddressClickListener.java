/*
 * Click listener that opens the address search screen from the given activity by calling
 * SearchAddressActivity.launchWithFlag with 47471 and true. Both onClick and dispatch route
 * through dispatchClick, which picks a branch from the code modulo (0x586c8949 ^
 * MersenneRandom.nextInt()). Only remainder 7872 launches it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.reissuance.signed.address.WelfarePointCardReIssueSignedUserInputAddressActivity;

public final class ReIssueAddressClickListener implements View.OnClickListener {
    public final WelfarePointCardReIssueSignedUserInputAddressActivity activity;

    public ReIssueAddressClickListener(WelfarePointCardReIssueSignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The clicked view is not used.
                View view = (View) objArr[0];
                SearchAddressActivity.launchWithFlag(activity, 47471, true);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(44262, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
