/*
 * Under the activity's lock, lowers the fail counter, shows the failure while the counter is zero
 * or more, floors it at zero and clears the input.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

/**
 * 본인 인증 비밀번호 확인
 */
public final class PaycoPwConfirmClickListener implements View.OnClickListener {

    public final PaycoPwConfirmActivity activity;

    public PaycoPwConfirmClickListener(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        synchronized (activity) {

            activity.failCount -= 1;
            // With failCount 1, the click leaves 0 and shows the failure. With 0, it drops to -1,
            // no failure is shown, and it is reset to 0.
            if (activity.failCount >= 0) {
                PaycoPwConfirmActivity.showFailure(activity);
            }

            if (activity.failCount < 0) {
                activity.failCount = 0;

            }

            PaycoPwConfirmActivity.clearInput(activity);
        }

    }

}
