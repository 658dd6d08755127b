/*
 * When a dialog is dismissed, starts a screen for result from the refund-check activity with
 * request code 50001, going through the shared op-code switch.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundCheckActivity;

public class GiftShopRefundCallback2 implements DismissCallback {
    public final GiftShopRefundCheckActivity activity;

    public GiftShopRefundCallback2(GiftShopRefundCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        dispatchEvent(286042, new Object[0]);
    }

    private Object dispatchEvent(int op, Object... args) {
        // Remainder 7052 of op by the ClassCapability-derived divisor is the only case that acts,
        // and all others return null.
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 7052:
                ActivityLauncher7.startScreenForResult(this.activity, 50001);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchEvent(op, args);
    }
}
