/*
 * Back-press callback for the signed point card issuance result screen. Instead of default back
 * navigation it calls the activity's static loadInviteCode, and it starts in the enabled state
 * passed to the constructor.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;

public class SignedIssuanceBackCallback extends OnBackPressedCallback {
    public final PaycoPointCardSignedUserIssuanceResultActivity activity;
    public SignedIssuanceBackCallback(PaycoPointCardSignedUserIssuanceResultActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        PaycoPointCardSignedUserIssuanceResultActivity.loadInviteCode(activity);
    }

    public Object callDispatch(int i, Object... args) {
        // Remainder 6 triggers the back handling; other remainders return null.
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 6:
                handleOnBackPressed();
                return null;
            default:
                return null;
        }
    }
}
