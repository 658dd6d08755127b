/*
 * Hides the tooltip of FinanceRewardDetailHomeActivity on click. onClick forwards to handle with a
 * fixed code, and the matching case calls setTooltipVisibility with 8, the value of View.GONE.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.financerewarddetail.home.FinanceRewardDetailHomeActivity;

public class FinanceRewardHomeClickListener implements View.OnClickListener {
    public final FinanceRewardDetailHomeActivity activity;

    public FinanceRewardHomeClickListener(FinanceRewardDetailHomeActivity activity) {
        this.activity = activity;
    }

    private Object handle(int opCode, Object... objArr) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                // The clicked view is unpacked but not used; only the stored activity is acted on.
                View view = (View) objArr[0];
                FinanceRewardDetailHomeActivity.setTooltipVisibility(this.activity, 8);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(201952, view);
    }


    public Object dispatch(int opCode, Object... objArr) {
        return handle(opCode, objArr);
    }
}
