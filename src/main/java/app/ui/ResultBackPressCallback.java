/*
 * Back-press callback for the issuance result screen that, while enabled, replaces the default
 * back action with the activity's static showInflowResult. The enabled flag goes to
 * OnBackPressedCallback, and dispatchCode runs the handler for remainder 6.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.point.card.issuance.unsigned.result.PaycoPointCardUnsignedUserIssuanceResultActivity;

public class ResultBackPressCallback extends OnBackPressedCallback {

    public final PaycoPointCardUnsignedUserIssuanceResultActivity activity;

    public ResultBackPressCallback(PaycoPointCardUnsignedUserIssuanceResultActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        PaycoPointCardUnsignedUserIssuanceResultActivity.showInflowResult(activity);
    }

    // Runs the member selected by the given code
    public Object dispatchCode(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                handleOnBackPressed();
                return null;
            default:
                return null;
        }
    }
}
