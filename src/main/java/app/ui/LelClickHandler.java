/*
 * Turns a throttled click on a coupon row into an item-click callback. onThrottledClick passes the
 * clicked view to dispatch, which reads the holder's adapter position, looks the row up in the
 * listener's item list and forwards that row's coupon item. Operation codes with no matching case
 * go on to the parent's invokeDispatch.
 */
package app.ui;

import android.view.View;

public class LelClickHandler extends ThrottledClickListener {

        public final CouponViewHolder6 viewHolder;
        public final CouponListAdapter4 clickHandler;

        public LelClickHandler(CouponViewHolder6 viewHolder, CouponListAdapter4 linkHandler) {
            this.viewHolder = viewHolder;
            this.clickHandler = linkHandler;
        }

    private Object dispatch(int i, Object... args) {
        // The case is chosen by the remainder of the operation code divided by a value mixed with
        // MersenneRandom.nextInt(), so which case a code reaches depends on that generator.
        int operation = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (operation) {
            case 1:
                View view = (View) args[0];
                int position = viewHolder.getAdapterPosition();
                // All three guards must pass: there must be a callback, getAdapterPosition must
                // not return -1, and the row must be a CouponListAdapter2. Otherwise the click is
                // dropped and null is returned.
                if (viewHolder.listener.callback != null &&
                        position != -1 &&
                        viewHolder.listener.items.get(position) instanceof CouponListAdapter2){
                    CouponListAdapter2 item = (CouponListAdapter2) viewHolder.listener.items.get(position);

                    viewHolder.listener.callback.onItemClick(item.couponItem);

                }
                return null;
            default:
                // The original code, not the remainder, is what reaches the parent here.
                return super.invokeDispatch(operation, args);
        }
    }

    @Override
    public void onThrottledClick(View arg) {
        dispatch(994661, arg);
    }

    @Override
    public Object invokeDispatch(int __operation, Object... __args) {
        return dispatch(__operation, __args);
    }
}
