/*
 * Handles the back button on the unsigned-user welfare card issuance result screen by sending a
 * code to dispatch, whose case 6 calls the activity's static goToNextScreen. Going back therefore
 * moves forward to the next screen instead of returning.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.result.WelfarePointCardUnsignedUserIssuanceResultActivity;

public class IssuanceResultBackCallback extends OnBackPressedCallback {
    public final WelfarePointCardUnsignedUserIssuanceResultActivity activity;

    public IssuanceResultBackCallback(WelfarePointCardUnsignedUserIssuanceResultActivity activity, boolean enabled) {
        // With androidx OnBackPressedCallback, handleOnBackPressed is called only while the
        // callback is enabled, so this flag decides whether back presses are taken over from the
        // start.
        super(enabled);
        this.activity = activity;
    }

    private Object dispatch(int switchValue, Object... methodArguments) {
        // Case 6 is reached only when the code's remainder modulo 0x586c8949 XOR
        // MersenneRandom.nextInt() is 6; otherwise the back press does nothing.
        switch (switchValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                WelfarePointCardUnsignedUserIssuanceResultActivity.goToNextScreen(activity);
                return null;
        }
        return null;
    }

    @Override
    public void handleOnBackPressed() {
        dispatch(72786);
    }

    public Object callMethod(int methodCode, Object... methodArgs) {
        return dispatch(methodCode, methodArgs);
    }
}
