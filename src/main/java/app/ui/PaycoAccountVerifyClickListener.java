package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoCertificationAccountVerifyActivity;

public final class PaycoAccountVerifyClickListener implements View.OnClickListener {

    public final PaycoCertificationAccountVerifyActivity activity;

    public PaycoAccountVerifyClickListener(PaycoCertificationAccountVerifyActivity activity) {
        this.activity = activity;
    }

    private Object handle(int index, Object... args) {
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    PaycoCertificationAccountVerifyActivity activity = this.activity;
                    SoftInputHelper.setKeyboardMode(activity);
                    activity.firstEditText.requestFocus();
                    activity.secondEditText.clearFocus();
                    activity.passwordEditText.requestFocus();
                    PaycoCertificationAccountVerifyActivity.refreshState(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(129172, view);
    }

    public Object dispatch2(int index, Object... args) {
        return handle(index, args);
    }
}
