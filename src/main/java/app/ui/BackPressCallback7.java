/*
 * Handles the system back press for a welfare point card issuance result screen by routing it into
 * a call-site switch. There, one case opens the activity's invite code screen and any other case
 * does nothing. The enabled flag given to the constructor is passed straight to the superclass.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

public class BackPressCallback7 extends OnBackPressedCallback {
    public final WelfarePointCardSignedUserIssuanceResultActivity activity;

    public BackPressCallback7(WelfarePointCardSignedUserIssuanceResultActivity activity, boolean b) {
        super(b);
        this.activity = activity;
    }

    // The call site code picks the case through a runtime key
    private Object navigateBack(int callSite, Object... args) {
        // The divisor is a constant XORed with DispatchKey.nextInt(), so which case a call-site
        // code reaches depends on that runtime value.
        switch (callSite % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 6:
                WelfarePointCardSignedUserIssuanceResultActivity.openInviteCodeScreen(this.activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int callSite, Object... args) {
        return navigateBack(callSite, args);
    }

    @Override  // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        navigateBack(691416);
    }
}
