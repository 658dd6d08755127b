/*
 * Click listener that opens address search from the signed-user address input screen.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.point.card.issuance.signed.address.PaycoPointCardSignedUserInputAddressActivity;

public final class SignedAddressClickListener implements View.OnClickListener {

    /** 액티비티 */
    public final PaycoPointCardSignedUserInputAddressActivity activity;

    public SignedAddressClickListener(PaycoPointCardSignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(View v) {
        // Every click launches the search with the fixed value 47471 and true, whatever view was
        // clicked.
        SearchAddressActivity.launchWithFlag(activity, 47471,
                true);
    }

}
