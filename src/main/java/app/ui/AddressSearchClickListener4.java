/*
 * Click listener for the coupon share-point input screen that starts the address search activity
 * for a result. onClick hands the view to handle(), which launches the search only when the
 * reduced selector equals 7872; otherwise it returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;

public final class AddressSearchClickListener4 implements View.OnClickListener {
    public final CouponSharePointInputInfoActivity activity;

    public AddressSearchClickListener4(CouponSharePointInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) { handle(165562, view); }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The reply comes back to the coupon activity's result handling tagged with
                // request code 1000.
                SearchAddressActivity.launchForResult(activity, 1000);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
