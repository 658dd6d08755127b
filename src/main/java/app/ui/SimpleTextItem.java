/*
 * Recycler item that shows one string in an empty coupon row. It marks itself with view type 9,
 * and when bound it sets the text only when the holder is a CouponEmptyViewHolder, with ids it
 * does not handle going to BaseRecyclerAdapter.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleTextItem extends BaseRecyclerAdapter {
    public String text;

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        handleBind(218341, holder);
    }

    private Object handleBind(int methodId, Object... args) {
        int actualId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        RecyclerView.ViewHolder holder;
        switch (actualId) {
            case 1:
                holder = (RecyclerView.ViewHolder) args[0];
                // Other holder types are left untouched, so binding this item to the wrong row
                // type fails silently.
                if (holder instanceof CouponEmptyViewHolder) {
                    CouponEmptyViewHolder couponEmptyViewHolder = (CouponEmptyViewHolder) holder;
                    // Reads the text field at bind time, so a change to text appears on the next
                    // bind.
                    couponEmptyViewHolder.emptyCouponText.setText(this.text);
                }
                return null;
            default:
                return super.dispatch(actualId, args);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleBind(methodId, args);
    }

    public SimpleTextItem(Context context, String text) {
        super(context);
        this.text = text;
        // The adapter presumably uses view type 9 to pick the holder this item expects.
        this.viewType = 9;
    }
}
