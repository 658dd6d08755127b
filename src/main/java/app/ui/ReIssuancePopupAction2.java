/*
 * Serves as a no-argument Kotlin callback that opens WelfarePointCardReIssuancePopupActivity with
 * the held issuance-result activity and its issuanceInfo. invoke sends a fixed code to dispatch,
 * whose branch comes from the code modulo a MersenneRandom-derived value. Every path returns null,
 * which invoke hands back to the Kotlin caller.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity;

import kotlin.jvm.functions.Function0;

public final class ReIssuancePopupAction2 implements Function0 {
    public final WelfarePointCardSignedUserIssuanceResultActivity activity;

    public ReIssuancePopupAction2(WelfarePointCardSignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    WelfarePointCardSignedUserIssuanceResultActivity host = this.activity;
                    // issuanceInfo is read when the callback fires, so the popup gets whatever
                    // value the activity holds at that moment.
                    WelfarePointCardReIssuancePopupActivity.start(host, host.issuanceInfo);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatch(103702);
    }

    public Object with(int i, Object... args) {
        return dispatch(i, args);
    }
}
