package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

/**
 * "Modify" next to the checked account number: stops the auth number's countdown, turns the second step
 * off and opens the account input again (the reverse of the collapse done when the account was checked).
 */
public final class AccountModifyClickListener implements View.OnClickListener {
    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountModifyClickListener(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaycoPasswordAccountVerifyActivity self = activity;
        PaycoPasswordAccountVerifyActivity.stopCountdown(self);
        PaycoPasswordAccountVerifyActivity.updateSecondStep(self, false);
        // case 55 of the screen's router: expandSection(titleView, parent) fades the confirmed row out and opens the input.
        self.dispatch(1079625, self.firstStepConfirmWrap, self.firstStepInputWrap);
    }
}
