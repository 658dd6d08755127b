/*
 * Click handler that flips the confirm checkbox of a HanwhaLoanConfirmActivity, routed through
 * toggleCheckBox with a fixed selector.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.loan.view.HanwhaLoanConfirmActivity;

public class LoanCheckToggleListener implements View.OnClickListener {
    public final HanwhaLoanConfirmActivity activity;

    public LoanCheckToggleListener(HanwhaLoanConfirmActivity hanwhaLoanConfirmActivity) {
        this.activity = hanwhaLoanConfirmActivity;
    }

    @Override
    public void onClick(View view) {
        toggleCheckBox(1111702, view);
    }

    private Object toggleCheckBox(int valueType, Object... args) {
        switch (valueType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // Reads the current state and sets the opposite, so each handled click inverts the
                // box whatever view was clicked.
                if (this.activity.confirmCheckBox.isChecked()) {
                    this.activity.confirmCheckBox.setChecked(false);
                    return null;
                }
                this.activity.confirmCheckBox.setChecked(true);
                return null;
            default:
                return null;
        }
    }

    /**
     * Exposes toggleCheckBox to callers with any selector and arguments.
     */
    public Object dispatch(int valueType, Object... args) {
        return toggleCheckBox(valueType, args);
    }
}
