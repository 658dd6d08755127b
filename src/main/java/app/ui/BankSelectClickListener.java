/*
 * Turns a click on a bank-select button into a release call on the stored EventDispatcher. Both
 * onClick and invoke go through dispatch. dispatch divides the code by a modulus built from
 * DispatchSeed and uses the remainder to choose a case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.BankSelectBtnView;

public class BankSelectClickListener implements View.OnClickListener {
    public final BankSelectBtnView bankView;
    public final EventDispatcher listener;

    public BankSelectClickListener(BankSelectBtnView bankView, EventDispatcher eventDispatcher) {
        this.bankView = bankView;
        this.listener = eventDispatcher;
    }

    // Runs the operation selected by the given code.
    private Object dispatch(int code, Object... args) {
        // A remainder with no matching case returns null and does nothing.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View v = (View) args[0];
                EventDispatcher eventDispatcher = this.listener;
                // If the dispatcher is null, the click does nothing and the listener still returns
                // normally.
                if (eventDispatcher != null) {
                    eventDispatcher.release();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatch(1026792, v);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
