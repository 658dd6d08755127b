/*
 * Fills one amount row of a RecyclerView. Only when the holder is a CouponListViewHolder does it
 * put the label in the name view and the amount, formatted with the Korean locale, in the count
 * view.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class AmountTextItem extends BaseRecyclerAdapter {
    public String label;
    public int amount;

    public AmountTextItem(Context context, String label, int amount) {
        super(context);
        this.label = label;
        this.amount = amount;
        // Every item of this class reports view type 6.
        viewType = 6;

    }
    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        // Other holder types are left untouched.
        if (holder instanceof CouponListViewHolder) {
            CouponListViewHolder couponListViewHolder = (CouponListViewHolder) holder;
            couponListViewHolder.couponNameView.setText(label);
            int formatSeed = PivotSeed.value();
            couponListViewHolder.couponCountView.setText(String.format(Locale.KOREA, TextDecoder.decode("", (short) ((formatSeed | 0x4f34) & (~formatSeed | ~20276))), amount));
        }
    }
}
