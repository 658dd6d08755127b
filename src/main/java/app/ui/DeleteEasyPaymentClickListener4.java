/*
 * Turns a click into a call on the passcode-deletion activity. onClick and dispatch both pass an
 * action id to one switch that reduces the id by a runtime key. The matching branch acts on the
 * activity held by this listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class DeleteEasyPaymentClickListener4 implements View.OnClickListener {

    /**
     * The activity is set once in the constructor, and each branch acts on it.
     */
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public DeleteEasyPaymentClickListener4(DeleteEasyPaymentByPasscodeActivity deleteEasyPaymentByPasscodeActivity) {
        DeleteEasyPaymentByPasscodeActivity deleteEasyPaymentByPasscodeActivity2 = deleteEasyPaymentByPasscodeActivity;
        this.activity = deleteEasyPaymentByPasscodeActivity2;
    }

    @Override
    public final void onClick(View view) {
        callEnhanced(80652, view);
    }

    public Object dispatch(int ctx, Object... params) {
        return callEnhanced(ctx, params);
    }

    private Object callEnhanced(int ctx, Object... params) {
        // The action id is reduced against a runtime key to select the branch.
        switch (ctx % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) params[0];
                // Passes digit 8 to the activity's static addDigit helper, then returns null like
                // every other path.
                DeleteEasyPaymentByPasscodeActivity.addDigit(this.activity, 8);
                return null;
            default:
                return null;
        }
    }
}
