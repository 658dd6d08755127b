/*
 * Starts a welfare point card reissue from the unsigned-user result screen as a Kotlin Function0.
 * invoke shows the activity's progress dialog, asks its presenter to request the reissue with a
 * WelfarePointReIssueCallback bound to the same activity, and returns null.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.result.WelfarePointCardReIssueUnsignedUserIssuanceResultActivity;

import kotlin.jvm.functions.Function0;

public final class WelfarePointReissueInvoker implements Function0 {
    public final WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity;

    public WelfarePointReissueInvoker(WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        WelfarePointCardReIssueUnsignedUserIssuanceResultActivity target = this.activity;
        // showProgressDialog runs before requestReissue, so the dialog is already showing when the
        // request is issued.
        target.showProgressDialog();
        target.presenter.requestReissue(new WelfarePointReIssueCallback(target));
        return null;
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return invoke();
            default:
                return null;
        }
    }
}
