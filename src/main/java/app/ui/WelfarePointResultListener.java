/*
 * Dialog button listener for the welfare point card registration result screen. The positive
 * button calls the activity's static proceedToMain, and the negative button has no action.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegistResultActivity;

public class WelfarePointResultListener implements DialogButtonListener2 {

    public final WelfarePointCardUseRegistResultActivity activity;

    public WelfarePointResultListener(WelfarePointCardUseRegistResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        WelfarePointCardUseRegistResultActivity.proceedToMain(activity);
    }

    @Override
    public void onClickNegativeButton() {

    }
}
