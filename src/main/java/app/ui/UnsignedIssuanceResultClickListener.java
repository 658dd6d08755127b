/*
 * Handles a click on the unsigned-user issuance result screen. It starts the welfare point card
 * use registration screen from that activity and passes along the activity's inflowPath, so the
 * next screen gets the same entry route.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.result.WelfarePointCardUnsignedUserIssuanceResultActivity;

// 미서명 발급 결과 화면의 click listener
public final class UnsignedIssuanceResultClickListener implements View.OnClickListener {
    public final WelfarePointCardUnsignedUserIssuanceResultActivity activity;

    public UnsignedIssuanceResultClickListener(WelfarePointCardUnsignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatch(699282, view);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    WelfarePointCardUnsignedUserIssuanceResultActivity activity = this.activity;
                    // The activity serves as both the launch context and the source of inflowPath,
                    // so it must still be alive when the click arrives.
                    WelfarePointCardUseRegisterActivity.start(activity, activity.inflowPath);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * This public entry lets other code run the same cases by operation number; only a number that
     * reduces to the click case does anything.
     */
    public Object dispatchCall(int op, Object... args) { return dispatch(op, args); }
}
