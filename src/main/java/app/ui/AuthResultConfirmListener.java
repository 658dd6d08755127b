package app.ui;

import com.milevo.payapp.menu.certification.result.PaycoCertificationAuthResultActivity;

// Confirm button of the third-party auth result screen: closes it with its result, as its back key does.
public class AuthResultConfirmListener implements DialogButtonListener2 {
    public final PaycoCertificationAuthResultActivity activity;

    public AuthResultConfirmListener(PaycoCertificationAuthResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickNegativeButton() {
    }

    @Override
    public void onClickPositiveButton() {
        PaycoCertificationAuthResultActivity.finishWithResult(this.activity);
    }
}
