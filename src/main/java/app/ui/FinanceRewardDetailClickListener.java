/*
 * On a click, onClick passes the view to dispatchClick, whose case 7872 calls the static
 * setTooltipVisibility on the stored activity with 0 as the value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.financerewarddetail.home.FinanceRewardDetailHomeActivity;

public class FinanceRewardDetailClickListener implements View.OnClickListener {
    public final FinanceRewardDetailHomeActivity activity;

    public FinanceRewardDetailClickListener(FinanceRewardDetailHomeActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                FinanceRewardDetailHomeActivity.setTooltipVisibility(this.activity, 0);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(1148092, view);
    }

    /**
     * Gives callers the same routing with their own opcode and arguments; remainders with no case
     * return null.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
