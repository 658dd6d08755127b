/*
 * Keeps the bottom sheet's tab layout in step with its ViewPager2. Each page selection is
 * forwarded with a fixed opcode, and when that opcode reaches the handled case, the tab at the
 * same position is selected.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.milevo.payapp.menu.payment.all.renewal.v2.bottomsheet.PaymentAllListRenewalBottomSheetView;

public class PaymentAllTabPageListener extends ViewPager2.OnPageChangeCallback {

    public final PaymentAllListRenewalBottomSheetView view;

    public PaymentAllTabPageListener(PaymentAllListRenewalBottomSheetView view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        this.dispatchPageSelected(48523, position);
    }

    private Object dispatchPageSelected(int opcode, Object... args) {
        // The mask mixes a fixed constant with MersenneRandom.nextInt(). Only remainder 3 syncs
        // the tab; any other remainder is a no-op that returns null.
        final int randomMask = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (opcode % randomMask) {
            case 3:{
                // The position arrives boxed in the varargs array and is unboxed here, so a
                // non-Integer first argument from dispatch throws ClassCastException.
                int pos = (Integer) args[0];
                super.onPageSelected(pos);
                view.tabLayout.selectTab(view.tabLayout.getTabAt(pos));
            }
            break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchPageSelected(op, args);
    }
}
