/*
 * Handles a click on the password confirm screen by showing a confirmation dialog about a
 * forgotten password. The dialog's title and message come from the activity's string resources,
 * and a ForgotPasswordConfirmListener built from this listener is passed in to handle the dialog's
 * response.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public class ForgotPasswordClickListener implements View.OnClickListener {
    public final PaycoPwConfirmActivity activity;

    public ForgotPasswordClickListener(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        handleClick(1123832, view);
    }

    private Object handleClick(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The strings are resolved through the activity at click time, so they reflect its
                // current resources.
                AlertDialogHelper.createFull(this.activity, this.activity.getString(R.string.payment_pw_forgot_confirm_title),
                        this.activity.getString(R.string.payment_pw_forgot_confirm_msg), true,
                        null, null, null, new ForgotPasswordConfirmListener(this), null);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleClick(k, args);
    }
}
