/*
 * Click listener that, on its click branch, flips whether the coupon fragment's category is
 * expanded.
 */
package app.ui;

import android.view.View;

public class ToggleSwitchListener implements View.OnClickListener {
    public final CouponMainFragment owner;

    public ToggleSwitchListener(CouponMainFragment couponMainFragment) {
        this.owner = couponMainFragment;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 7872:
            View view = (View) objArr[0];
            CouponMainFragment couponMainFragment = this.owner;
            boolean z = couponMainFragment.categoryExpanded;
            // Since 1 != 0 is true and 1 == 0 is false, the expression reduces to !z: expanded
            // true gives true && false = false, and collapsed gives true.
            couponMainFragment.setCategoryExpanded((z || 1 != 0) && (!z || 1 == 0));
            break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(32132, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
