/*
 * Click listener that opens the order sheet of a payment-method selection fragment. onClick passes
 * a fixed code to the private handler. Its only case, 7872, ignores the view and calls the
 * fragment's static showOrderSheet.
 */
package app.ui;

import android.view.View;

public class SdClickListener implements View.OnClickListener {

    public final SelectPaymentMethodFragment presenter;

    public SdClickListener(SelectPaymentMethodFragment presenter) {
        this.presenter = presenter;
    }

    private Object handleClick(int operation, Object... arguments) {
        switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
            case 7872: {
                View view = (View) arguments[0];
                SelectPaymentMethodFragment.showOrderSheet(this.presenter);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(966142, view);
    }

    public Object dispatch(int operation, Object... arguments) {
        return handleClick(operation, arguments);
    }

}
