/*
 * Handles clicks on location entries in the coupon bottom-sheet header. A click cuts the header's
 * couponItems list back from the clicked entry onward, refreshes the header, and then tells
 * innerListener which item was cancelled. Clicks on any other view type do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.PaycoCouponListBottomSheetDialogHeaderLocationTextView;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.PaycoCouponListBottomSheetDialogHeaderView;

public class CouponHeaderClickListener implements View.OnClickListener {

    public final PaycoCouponListBottomSheetDialogHeaderView headerView;

    private Object removeLocation(int i, Object... objArr) {
        PaycoCouponListBottomSheetDialogHeaderView headerView;
        int indexOfItem;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                if (view instanceof PaycoCouponListBottomSheetDialogHeaderLocationTextView) {
                    PaycoCouponListBottomSheetDialogHeaderLocationTextView paycoCouponListBottomSheetDialogHeaderLocationTextView = (PaycoCouponListBottomSheetDialogHeaderLocationTextView) view;
                    headerView = this.headerView;
                    indexOfItem = PaycoCouponListBottomSheetDialogHeaderView.indexOfItem(headerView, paycoCouponListBottomSheetDialogHeaderLocationTextView.item);
                    // A negative index means the item is not in the list. Nothing is removed, but
                    // the header is still refreshed and the listener is still notified.
                    if (indexOfItem >= 0) {
                        // subList(index, size).clear() removes the clicked item and everything
                        // after it. For example, with items A, B and C and a click on B, only A
                        // remains.
                        headerView.couponItems.subList(indexOfItem, headerView.couponItems.size()).clear();
                    }
                    PaycoCouponListBottomSheetDialogHeaderView.refreshState(headerView);
                    // The listener is optional. Without it, only the header's visual state
                    // changes.
                    if (this.headerView.innerListener != null) {
                        this.headerView.innerListener.onCancelled(paycoCouponListBottomSheetDialogHeaderLocationTextView.item);
                    }
                }
            default:
                return null;
        }
    }

    public CouponHeaderClickListener(PaycoCouponListBottomSheetDialogHeaderView paycoCouponListBottomSheetDialogHeaderView) {
        this.headerView = paycoCouponListBottomSheetDialogHeaderView;
    }

    @ Override
    public void onClick(View view) {
        removeLocation(141302, view);
    }

    public Object dispatch(int key, Object... args) {
        return removeLocation(key, args);
    }
}
