/*
 * Handles the two buttons of the brand-home order check dialog by funnelling both button callbacks
 * and the public dispatch entry into one private switch, where one case does nothing and another
 * asks the purchase activity to request payment.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForPurchaseActivity;

public class BrandHomeOrderCheckDialogListener implements DialogButtonListener2 {

    public final BrandHomeOrderCheckForPurchaseActivity activity;

    public BrandHomeOrderCheckDialogListener(BrandHomeOrderCheckForPurchaseActivity activity) {
        this.activity = activity;
    }

    private Object handleDialogButton(int arg, Object... params) {
        // The divisor mixes a fixed constant with SimpleRandom.quickInt(), so the case a given
        // code reaches depends on that value at call time.
        switch (arg % (0x586c8949 ^ SimpleRandom.quickInt())) {
            case 0x1EC5:
                //do nothing
                break;
            case 0x1EC7:
                BrandHomeOrderCheckForPurchaseActivity.requestPayment(this.activity);
                break;
        }

        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handleDialogButton(371777);
    }

    @Override
    public void onClickPositiveButton() {
        handleDialogButton(675029);
    }

    @Override
    public Object dispatch(int arg, Object... params) {
        return handleDialogButton(arg, params);
    }
}
