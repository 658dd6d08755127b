/*
 * Runnable that goes through dispatch and handleRun. When the computed case is 9610, it shows the
 * soft keyboard for the amount field of the captured view, and every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.account.widget.AccountChargeInputPointEditView;

/**
 * Shows the keyboard for the amount field.
 */
public class ChargeInputClearTask implements Runnable {
    public final AccountChargeInputPointEditView view;

    public ChargeInputClearTask(AccountChargeInputPointEditView view) {
        this.view = view;
    }

    private Object handleRun(int i, java.lang.Object... objArr) {
        // The case is the remainder against a MersenneRandom-derived divisor, and only 9610
        // reaches SoftInputHelper.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                SoftInputHelper.showKeyboardForView(view.amountEdit);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(1113440, new java.lang.Object[0]);
    }

    public java.lang.Object dispatch(int i, java.lang.Object... objArr) {
        return handleRun(i, objArr);
    }
}
