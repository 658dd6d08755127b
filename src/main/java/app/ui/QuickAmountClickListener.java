/*
 * Click listener that presets the bound InputAmountEditView to 10000 through its static
 * applyAmount helper, and also exposes the click through dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.InputAmountEditView;

public class QuickAmountClickListener implements View.OnClickListener {
    public final InputAmountEditView inputAmountEditView;

    public QuickAmountClickListener(InputAmountEditView inputAmountEditView) {
        this.inputAmountEditView = inputAmountEditView;
    }

    @Override
    public void onClick(View v) {
        // 만원을 미리 셋팅한다.
        InputAmountEditView.applyAmount(inputAmountEditView, 10000);
    }

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Remainder 7872 forwards args[0] as the clicked View, which onClick ignores; any other
        // remainder returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

}
