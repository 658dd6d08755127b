/*
 * Two-button dialog listener for an order confirmation screen: both button handlers go through
 * route. One branch starts the purchase through the static startPurchase on the stored activity,
 * and another branch is deliberately empty.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForPurchaseActivity;

public class ExitDialogClickListener implements DialogButtonListener2 {
    public final OrderConfirmationForPurchaseActivity activity;

    public ExitDialogClickListener(OrderConfirmationForPurchaseActivity orderconfirmationforpurchaseactivity) {
        activity = orderconfirmationforpurchaseactivity;
    }

    public Object route(int i, Object... aobj) {
        // The remainder against the constant XORed with DispatchKey.nextInt() picks the branch at
        // run time; unmatched values return null.
        int j = i % (0x586c8949 ^ DispatchKey.nextInt());
        switch(j) {
        default:
            return null;
        case 7879:
            OrderConfirmationForPurchaseActivity.startPurchase(activity);
            break;
        case 7877:
            // An empty branch, so this remainder reaches the shared null return without side
            // effects.
            break;
        }
        return null;
    }

    @Override
    public void onClickPositiveButton() {
        route(1099579);
    }

    @Override
    public void onClickNegativeButton() {
        route(1038927);
    }

    @Override
    public Object dispatch(int i, Object... aobj) {
        // The interface's dispatch only delegates to route with the same arguments.
        return route(i, aobj);
    }
}
