/*
 * Spinner selection listener for GiftShopPurchaseAmountView. A selection looks up the amount at
 * that position in the view's adapter, stores it as the view's selectedCount and, when a
 * purchaseAmountListener is set, passes it on. Clearing the selection changes nothing.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.milevo.payapp.widget.giftshop.GiftShopPurchaseAmountView;

public class PurchaseAmountSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GiftShopPurchaseAmountView amountView;

    public PurchaseAmountSpinnerListener(GiftShopPurchaseAmountView purchaseAmountView) {
        this.amountView = purchaseAmountView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Integer selectedItem = amountView.amountAdapter.getItem(position);
        amountView.selectedCount = selectedItem;
        // The count is stored before this check, so the view keeps the choice even when no
        // listener is set.
        if (amountView.purchaseAmountListener != null) {
            amountView.purchaseAmountListener.onAmountSelected(selectedItem);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // do nothing
    }

    public Object dispatchCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8135:
                // args[2] and args[3] are unboxed from Integer and Long to match the int and long
                // parameters.
                onItemSelected((AdapterView<?>) args[0], (View) args[1], (Integer) args[2], (Long) args[3]);
                break;
            case 8229:
                onNothingSelected((AdapterView<?>) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
