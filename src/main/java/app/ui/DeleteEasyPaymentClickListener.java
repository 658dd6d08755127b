/*
 * Click listener that passes the fixed value 9 to DeleteEasyPaymentByPasscodeActivity.addDigit for
 * the activity it was built with. onClick routes through handle, whose matching case ignores the
 * clicked view and calls that static helper. dispatch exposes the same routing to callers that
 * supply their own id.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class DeleteEasyPaymentClickListener implements View.OnClickListener {
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public DeleteEasyPaymentClickListener(DeleteEasyPaymentByPasscodeActivity activity) {
        this.activity = activity;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 7872: {
                View view = (View) args[0];
                DeleteEasyPaymentByPasscodeActivity.addDigit(this.activity, 9);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(808452, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
