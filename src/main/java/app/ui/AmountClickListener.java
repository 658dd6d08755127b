/*
 * Click handler that, on any click, passes the amount 100000 to the static applyAmount helper of
 * the InputAmountEditView it was built with.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.InputAmountEditView;

public class AmountClickListener implements View.OnClickListener {

    public final InputAmountEditView inputView;

    public AmountClickListener(InputAmountEditView view) {
        this.inputView = view;
    }

    @Override
    public void onClick(View view) {
        InputAmountEditView.applyAmount(this.inputView, 100000);
    }
}
