/*
 * Kotlin Function0 callback run from a ConfirmDialog after signed welfare point card issuance.
 * When invoked, it follows the dialog's cancel button value as a URL if that value is non-blank.
 * Otherwise it reopens issuance through AuthCardNavigator for the owner's activity.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

import kotlin.jvm.functions.Function0;

public final class WelfarePointIssuanceAction implements Function0 {
    public final SignedIssuanceResultCallback owner;
    public final ConfirmDialog request;

    public WelfarePointIssuanceAction(SignedIssuanceResultCallback signedIssuanceResultCallback, ConfirmDialog signedCardIssuanceResponse) {
        this.owner = signedIssuanceResultCallback;
        this.request = signedCardIssuanceResponse;
    }

    @Override
    public final Object invoke() {
        return dispatchAction(103702, new Object[0]);
    }

    private Object dispatchAction(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                SignedIssuanceResultCallback signedIssuanceResultCallback = this.owner;
                ConfirmDialog signedCardIssuanceResponse = this.request;
                // A blank cancel button value means there is no link to follow, so control falls
                // through to the issuance screen.
                if (!StringUtils2.isBlank(signedCardIssuanceResponse.cancelButton.value)) {
                    // The button value is handled as a URL with code 200 from the owner's result
                    // activity.
                    UrlHandler.handleUrlWithCode(signedIssuanceResultCallback.activity, signedCardIssuanceResponse.cancelButton.value, 200);
                } else {
                    WelfarePointCardSignedUserIssuanceResultActivity welfarePointCardSignedUserIssuanceResultActivity = signedIssuanceResultCallback.activity;
                    // Uses the activity's own inflow path and passes the inverse of its showAppBar
                    // flag.
                    AuthCardNavigator.openIssuance(welfarePointCardSignedUserIssuanceResultActivity, welfarePointCardSignedUserIssuanceResultActivity.inflowPath, !signedIssuanceResultCallback.activity.showAppBar);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchAction(code, args);
    }
}
