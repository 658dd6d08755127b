/*
 * Click listener for an amount preset: a tap goes through dispatchInternal, whose matching branch
 * applies 5000 to the wrapped InputAmountEditView via its static applyAmount.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.InputAmountEditView;

public class AmountPresetClickListener implements View.OnClickListener {
    public final InputAmountEditView view;

    public AmountPresetClickListener(InputAmountEditView inputAmountEditView) {
        this.view = inputAmountEditView;
    }

    private Object dispatchInternal(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The applying case falls through to default, so every path returns null.
            case 7872:
                InputAmountEditView.applyAmount(this.view, 5000);
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(44262, view);
    }

    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }
}
