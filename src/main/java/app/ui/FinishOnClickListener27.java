/*
 * Closes a DeleteEasyPaymentByPasscodeActivity when the attached view is clicked. onClick passes
 * the view into a call-site switch, and its matching case calls finish on the held activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class FinishOnClickListener27 implements View.OnClickListener {
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public FinishOnClickListener27(DeleteEasyPaymentByPasscodeActivity activity) {
        this.activity = activity;
    }

    // The call site code picks the case through a runtime key
    private Object handleClick(int callSite, Object... args) {
        // The divisor mixes a constant with DispatchKey.nextInt(), so the case reached depends on
        // that runtime value as well as the code passed.
        switch (callSite % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        handleClick(153432, view);
    }

    public Object dispatch(int callSite, Object... args) {
        return handleClick(callSite, args);
    }
}
