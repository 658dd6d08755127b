/*
 * Kotlin no-argument function that chooses the follow-up to a confirm dialog. invoke feeds a fixed
 * key into the dispatcher, and its one case reads the dialog's confirm button text. Empty text
 * opens the card result screen with the activity's inflow path; otherwise the text is passed to
 * UrlHandler with request code 200. invoke always returns null.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

import kotlin.jvm.functions.Function0;

public final class IssuanceResultInvoker implements Function0 {
    /**
     * Supplies the activity, its inflow path and its app bar flag.
     */
    public final SignedIssuanceResultCallback result;
    /**
     * Dialog whose confirm button text selects the branch.
     */
    public final ConfirmDialog owner;

    public IssuanceResultInvoker(SignedIssuanceResultCallback result, ConfirmDialog owner) {
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return handleInvoke(0x8fc66);
    }

    private Object handleInvoke(int key, Object... args) {
        // the case is picked by the key modulo a runtime value
        int realKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch(realKey) {
            case 0x1a06:
                // without confirm button text, show the card result screen
                if (StringUtils2.isEmpty(owner.confirmButton.text)) {
                    WelfarePointCardSignedUserIssuanceResultActivity activity = result.activity;
                    // The app bar flag is negated before it is passed, so an activity showing its
                    // app bar passes false.
                    CardIssueNavigator.openCardResult(activity, activity.inflowPath, !result.activity.showAppBar);
                } else {
                    // otherwise open the linked page
                    UrlHandler.handleUrlWithCode(result.activity, this.owner.confirmButton.text, 200);
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return handleInvoke(key, args);
    }
}
