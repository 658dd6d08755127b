/*
 * Click listener that builds a permission request for the hold-gift detail permission on behalf of
 * the captured activity, going through dispatch and handleClick. When the computed case is 7872,
 * PermissionChecker2.createRequest creates the requester, forceSettings is turned on, and a
 * HoldGiftPermissionListener bound to the same activity is attached. Every path returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;
import com.ixdatro.payco.permission.Permission;

/**
 * Starts the permission check of {@link GiftShopHoldGiftDetailActivity} on click.
 *
 * <p>Builds a permission requester for {@link Permission#HOLD_GIFT_DETAIL}, enables
 * {@code forceSettings} and attaches a {@link HoldGiftPermissionListener} for the activity.</p>
 */
public final class GiftHoldPermissionClickListener implements View.OnClickListener {
    public final GiftShopHoldGiftDetailActivity activity;

    public GiftHoldPermissionClickListener(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatch(274732, new Object[]{ v });
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        View v;
        // The case is the remainder against a MersenneRandom-derived divisor, and other remainders
        // leave the activity untouched.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                v = (View) objArr[0];
                GiftShopHoldGiftDetailActivity giftShopHoldGiftDetailActivity = this.activity;
                PermissionRequester permissionRequester = PermissionChecker2.createRequest(giftShopHoldGiftDetailActivity, Permission.HOLD_GIFT_DETAIL);
                // forceSettings is set before the listener is attached, so the requester already
                // carries the flag when it gets its listener.
                permissionRequester.forceSettings = true;
                permissionRequester.setPermissionListener(new HoldGiftPermissionListener(giftShopHoldGiftDetailActivity));
                return null;
            default:
                return null;
        }
    }
}
