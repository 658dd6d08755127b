/*
 * Dialog button listener that makes the coupon share-point input screen behave as if Back were
 * pressed. The clicked dialog and the boxed button index go to a dispatcher, which casts them
 * before calling onBackPressed on the stored activity.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;

public final class CouponSharePointBackListener implements DialogInterface.OnClickListener {
    public final CouponSharePointInputInfoActivity activity;

    public CouponSharePointBackListener(CouponSharePointInputInfoActivity activity) {
        this.activity = activity;
    }

    private Object clickDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7871:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                this.activity.onBackPressed();
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        clickDispatch(602241, dialog, Integer.valueOf(which));
    }

    public Object dispatch(int eventId, Object... args) {
        return clickDispatch(eventId, args);
    }
}
