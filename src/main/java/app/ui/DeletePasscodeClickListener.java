/*
 * Click handler that, through a private code-switched dispatcher, opens a full alert dialog on the
 * wrapped activity asking the user to confirm the forgotten-passcode path, with a
 * PasscodeDialogListener built from this handler passed in.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public class DeletePasscodeClickListener implements View.OnClickListener {
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public DeletePasscodeClickListener(DeleteEasyPaymentByPasscodeActivity deleteEasyPaymentByPasscodeActivity) {
        this.activity = deleteEasyPaymentByPasscodeActivity;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The title and message come from the activity's string resources; the remaining nulls
            // and the true flag go unchanged to PaycoAlertDialog.createFull.
            case 7872:
                DeleteEasyPaymentByPasscodeActivity deleteEasyPaymentByPasscodeActivity = this.activity;
                PaycoAlertDialog.createFull(deleteEasyPaymentByPasscodeActivity, deleteEasyPaymentByPasscodeActivity.getString(R.string.payment_pw_forgot_confirm_title), this.activity.getString(R.string.payment_pw_forgot_confirm_msg), true, null, null, null, new PasscodeDialogListener(this), null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(869102, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
