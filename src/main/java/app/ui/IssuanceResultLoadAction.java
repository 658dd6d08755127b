/*
 * Starts a load on a WelfarePointCardSignedUserIssuanceResultActivity as a Kotlin Function0.
 * invoke shows the activity's progress dialog and then asks its presenter to load, handing it a
 * ResultLoadCallback built around the same activity. It returns null, and dispatch triggers invoke
 * for one remainder of the action id.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

import kotlin.jvm.functions.Function0;

public final class IssuanceResultLoadAction implements Function0 {
    public final WelfarePointCardSignedUserIssuanceResultActivity activity;

    public IssuanceResultLoadAction(WelfarePointCardSignedUserIssuanceResultActivity welfarePointCardSignedUserIssuanceResultActivity) {
        this.activity = welfarePointCardSignedUserIssuanceResultActivity;
    }

    @Override
    public final Object invoke() {
        WelfarePointCardSignedUserIssuanceResultActivity welfarePointCardSignedUserIssuanceResultActivity = this.activity;
        // The dialog is shown before load is called, so it is already up if the callback runs at
        // once.
        welfarePointCardSignedUserIssuanceResultActivity.showProgressDialog();
        welfarePointCardSignedUserIssuanceResultActivity.presenter.load(new ResultLoadCallback(welfarePointCardSignedUserIssuanceResultActivity));
        return null;
    }

    public Object dispatch(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                invoke();
                return null;
            default:
                return null;
        }
    }
}
