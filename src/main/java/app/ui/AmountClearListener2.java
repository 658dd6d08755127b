/*
 * Click listener that resets a send-money amount input to zero, by calling setAmount(0L) on the
 * view it was built with, each time the clicked view is tapped.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.InputAmountEditView;

public class AmountClearListener2 implements View.OnClickListener {
    public final InputAmountEditView amountView;
    public AmountClearListener2(InputAmountEditView view) {
        this.amountView = view;
    }

    @Override
    public void onClick(View v) {
        this.amountView.setAmount(0L);
    }
}
