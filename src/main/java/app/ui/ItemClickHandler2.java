package app.ui;

import android.view.View;

/**
 * Click listener that hands the clicked entry's payload to the adapter's listener.
 */
public class ItemClickHandler2 extends ThrottledClickListener {
    public final CouponViewHolder2 holder;
    public final CouponListAdapter3 listener;

    public ItemClickHandler2(CouponViewHolder2 holder, CouponListAdapter3 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * Handles the click for the given call site and passes other call sites to the base class.
     */
    private Object handleClick(int callSite, Object... args) {
        int mask = 0x586c8949 ^ NumericCipher.nextInt();
        switch (callSite % mask) {
            case 1: {
                View view = (View) args[0];
                int adapterPosition = holder.getAdapterPosition();
                if (holder.mAdapter.listener != null && adapterPosition != -1
                        && holder.mAdapter.items.get(adapterPosition) instanceof CouponAdapter) {
                    CouponAdapter entry = (CouponAdapter) holder.mAdapter.items.get(adapterPosition);
                    holder.mAdapter.listener.onItemClick(entry.item);
                }
                return null;
            }
            default:
                return super.dispatch(callSite % mask, args);
        }
    }

    @Override
    public void onThrottledClick(View view) {
        handleClick(242601, view);
    }

    /**
     * Dispatches by numeric call-site key.
     */
    @Override
    public Object dispatch(int callSite, Object... args) {
        return handleClick(callSite, args);
    }
}
