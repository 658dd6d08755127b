/*
 * Implements the offline-payment listener by sending both callbacks and the generic invoke entry
 * through one numbered dispatcher. The dispatcher's two acting cases open the coupon screen with
 * the stored context.
 */
package app.ui;

import android.content.Context;

public class ContextCleanupAction implements OfflinePaymentListener {

    public final Context context;

    public ContextCleanupAction(Context context) {
        this.context = context;
    }

    /** 호출 번호에 따라 처리 분기 */
    private Object dispatch(int i, Object... os) {
        // The call number is reduced modulo a key-derived divisor, and the remainder picks the
        // case. Remainder 7119 opens the screen only when os[0] is a true Boolean. Remainder 11166
        // opens it unconditionally. Any other remainder returns null with no effect.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7119:
                if ((Boolean) os[0]) {
                    ActivityLauncher7.openCouponScreen(this.context);
                }
                break;
            case 11166:
                ActivityLauncher7.openCouponScreen(this.context);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        dispatch(67769, z);
    }

    @Override
    public void onDismiss() {
        dispatch(484236);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
