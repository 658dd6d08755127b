/*
 * Kotlin Function0 that, when invoked, opens the welfare point card reissuance popup for the held
 * result activity and its reIssuanceInfo.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity;
import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.result.WelfarePointCardReIssueUnsignedUserIssuanceResultActivity;

import kotlin.jvm.functions.Function0;

public final class ReissueResultPopupAction implements Function0 {
    public final WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity;

    public ReissueResultPopupAction(WelfarePointCardReIssueUnsignedUserIssuanceResultActivity welfarePointCardReIssueUnsignedUserIssuanceResultActivity) {
        this.activity = welfarePointCardReIssueUnsignedUserIssuanceResultActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes an empty argument array; yCQ reads only the activity field.
        return yCQ(746592, new Object[0]);
    }

    public Object yCQ(int i, Object... args) {
        // The popup starts only when the code modulo 0x586c8949 XOR MersenneRandom.nextInt() is
        // 6662; both paths return null, so invoke yields null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                WelfarePointCardReIssuancePopupActivity.start(this.activity, this.activity.reIssuanceInfo);
                return null;
            default:
                return null;
        }
    }
}
