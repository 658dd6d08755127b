/*
 * Click listener for an InputAmountEditView. onClick passes the view to handle, which picks a case
 * from i modulo (0x586c8949 XOR NetworkProtocolParser.nextInt()). Its 7872 case sets the amount to
 * zero.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.InputAmountEditView;

public class AmountResetClickListener implements View.OnClickListener {
    public final InputAmountEditView amountView;

    public AmountResetClickListener(InputAmountEditView amountView) {
        this.amountView = amountView;
    }

    @Override
    public void onClick(View v) {
        handle(408162, v);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 7872:
                {
                    View view = (View) os[0];
                    this.amountView.setAmount(0L);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Sends an outside code and its arguments into the same switch as onClick, so the code picks
     * which case runs.
     */
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
