/*
 * Runnable that sends a fixed operation id to its own dispatcher. The dispatcher switches on the
 * remainder of that id modulo a divisor derived from DispatchKey.get(). Remainder 9610 hides the
 * soft keyboard for the held view's amountEdit field; any other remainder does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.account.widget.AccountChargeInputPointEditView;

public class AccountChargeInputRunnable implements Runnable {
    public final AccountChargeInputPointEditView view;

    public AccountChargeInputRunnable(AccountChargeInputPointEditView view) {
        this.view = view;
    }

    @Override
    public void run() {
        dispatchRun(713150);
    }

    private Object dispatchRun(int opId, Object... args) {
        // The divisor is 0x586c8949 XORed with DispatchKey.get(), so which case runs depends on
        // that value at runtime.
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 9610: {
                SoftInputHelper.hideKeyboardForView(this.view.amountEdit);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opId, Object... args) {
        return dispatchRun(opId, args);
    }
}
