/*
 * Click listener for the signed-user address input screen of the welfare point card. Its acting
 * branch opens address search through SearchAddressActivity.launchWithFlag, passing the activity,
 * the code 47471 and true. onClick and dispatch both route through handleClickAction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.address.WelfarePointCardSignedUserInputAddressActivity;

public final class WelfarePointCardAddressClickListener implements View.OnClickListener {
    public final WelfarePointCardSignedUserInputAddressActivity activity;

    public WelfarePointCardAddressClickListener(WelfarePointCardSignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    private Object handleClickAction(int actionId, Object... args) {
        // The search opens only when the remainder against the nextInt-based divisor equals 7872;
        // every other remainder leaves the click without effect.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                SearchAddressActivity.launchWithFlag(this.activity, 47471, true);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClickAction(541592, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClickAction(i, args);
    }
}
