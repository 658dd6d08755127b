/*
 * Row holder for the "more coupons" text in a coupon list. The constructor binds txt_more_coupon
 * and registers the holder as its click listener. A click notifies the adapter's moreClickListener
 * and then records moreClicked on the adapter.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

public class CouponMoreViewHolder extends ItemViewHolder43 implements View.OnClickListener {
    public final CouponListAdapter3 adapter;
    public TextView moreCouponText;

    public CouponMoreViewHolder(CouponListAdapter3 adapter3, View view) {
        super(adapter3, view);
        TextView textView;
        adapter = adapter3;
        textView = (TextView) view.findViewById(R.id.txt_more_coupon);
        moreCouponText = textView;
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        handle(359642, view);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is not
                // currently bound to a position, and the check below ignores the click in that
                // case.
                int position = getAdapterPosition();
                // All three conditions must hold. moreClicked is set only after the listener call,
                // so an ignored click leaves the flag unchanged.
                if (this.adapter.moreClickListener != null &&
                        position != -1 &&
                        this.adapter.items.get(position) instanceof ToggleVisibilityAdapter) {
                    this.adapter.moreClickListener.onMoreCouponClick();
                    this.adapter.moreClicked = true;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
