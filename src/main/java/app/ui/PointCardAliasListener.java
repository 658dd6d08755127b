/*
 * Dialog button listener for the unsigned point-card alias input screen. The positive button calls
 * the activity's static proceedToNext, and the negative button has no action here.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.unsigned.alias.PaycoPointCardUnsignedUserInputAliasActivity;

public class PointCardAliasListener implements DialogButtonListener2 {

    public final PaycoPointCardUnsignedUserInputAliasActivity activity;

    public PointCardAliasListener(PaycoPointCardUnsignedUserInputAliasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        PaycoPointCardUnsignedUserInputAliasActivity.proceedToNext(activity);
    }

    @Override
    public void onClickNegativeButton() {

    }
}
