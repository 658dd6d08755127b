/*
 * Runs a fixed 1000 through InputAmountEditView.applyAmount when clicked, and also exposes a
 * dispatch entry point that can route a numeric id to the same click handling.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.InputAmountEditView;

public class AmountPresetClickListener3 implements View.OnClickListener {
    public final InputAmountEditView view;

    public AmountPresetClickListener3(InputAmountEditView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        InputAmountEditView.applyAmount(view, 1000);
    }

    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo the key-derived divisor; only remainder 7872 runs onClick with
        // args[0] cast to View, and a negative id gives a negative remainder that falls to
        // default.
        switch (id % (0x586c8949 ^ KeyBase.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
