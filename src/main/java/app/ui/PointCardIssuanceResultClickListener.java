/*
 * A click listener for the signed-user point card issuance result screen. A click goes through a
 * selector switch whose matching branch asks the activity to load the invite code; every path
 * returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;

public final class PointCardIssuanceResultClickListener implements View.OnClickListener {
    public final PaycoPointCardSignedUserIssuanceResultActivity activity;

    public PointCardIssuanceResultClickListener(PaycoPointCardSignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatchIssuanceClick(1002532, v);
    }

    private Object dispatchIssuanceClick(int selector, Object... args) {
        // The branch is the selector's remainder by a divisor mixed from MersenneRandom.nextInt(),
        // so whether loadInviteCode runs is decided at run time.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PaycoPointCardSignedUserIssuanceResultActivity.loadInviteCode(activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchIssuanceClick(selector, args);
    }
}
