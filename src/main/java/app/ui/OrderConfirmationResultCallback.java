/*
 * Finishes the order confirmation activity with a success result when the activity it launched
 * returns success. onActivityResult and invoke pass through dispatch, which reduces its key modulo
 * MersenneRandom.nextInt() XOR a constant and acts only on the matched case.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForPurchaseActivity;

public final class OrderConfirmationResultCallback implements ActivityResultCallback {

    public final OrderConfirmationForPurchaseActivity activity;

    private Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7744: {
                OrderConfirmationForPurchaseActivity orderConfirmationForPurchaseActivity = this.activity;
                // -1 is Activity.RESULT_OK; any other code leaves the activity open. The cast
                // requires the argument to be an ActivityResult.
                if (((ActivityResult) args[0]).getResultCode() != -1) {
                    break;
                }

                orderConfirmationForPurchaseActivity.setResult(-1);
                orderConfirmationForPurchaseActivity.finish();
            }
            break;
        }
        return null;
    }

    public OrderConfirmationResultCallback(OrderConfirmationForPurchaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        dispatch(56264, result);
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
