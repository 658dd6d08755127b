/*
 * Back-press callback that passes its activity to that activity's static back handler. The work
 * goes through a private switch keyed by a computed remainder. The enabled flag passed to
 * OnBackPressedCallback decides whether this callback receives back presses at all.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.result.WelfarePointCardReIssueUnsignedUserIssuanceResultActivity;

public class ResultBackPressCallback2 extends OnBackPressedCallback {

    public final WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity;

    /**
     * When enabled is false, the back dispatcher skips this callback until it is enabled again.
     */
    public ResultBackPressCallback2(WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity, boolean enabled) {
        super(enabled);
        this.activity=activity;
    }

    @Override
    public void handleOnBackPressed() { dispatch(642896); }

    private Object dispatch(int paramInt, Object... paramVarArgs)
    {
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            default:
                break;
            case 6:
                WelfarePointCardReIssueUnsignedUserIssuanceResultActivity.handleBackPress(this.activity);
                break;
        }
        return null;
    }

    public Object dispatch2(int paramInt, Object... paramVarArgs)
    {
        return dispatch(paramInt, paramVarArgs);
    }

}
