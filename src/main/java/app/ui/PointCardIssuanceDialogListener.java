/*
 * Dialog button listener for the signed-user point card issuance result screen. Both button
 * callbacks send a call code through one DispatchSeed-keyed routine. One case loads the invite
 * code through the activity's static loadInviteCode, the other case does nothing, and codes that
 * match no case return null.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;

public class PointCardIssuanceDialogListener implements DialogButtonListener2 {

    public final PaycoPointCardSignedUserIssuanceResultActivity activity;

    public PointCardIssuanceDialogListener(PaycoPointCardSignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    // Routes a call code to its handler.
    private Object handleDialogButton(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7877:
                break;
            case 7879:
                // The static helper takes the activity as an argument, which this listener holds
                // as a field.
                PaycoPointCardSignedUserIssuanceResultActivity.loadInviteCode(activity);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handleDialogButton(20007);
    }

    @Override
    public void onClickPositiveButton() {
        handleDialogButton(32139);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleDialogButton(code, args);
    }
}
