/*
 * Recycler adapter piece with view type 7 that shows or hides a coupon-more text, according to a
 * flag set at construction. Unmatched codes go to the parent's dispatch.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ToggleVisibilityAdapter extends BaseRecyclerAdapter {
    public boolean visible;

    public ToggleVisibilityAdapter(Context context, boolean visible) {
        super(context);
        this.visible = visible;
        this.viewType = 7;
    }

    private Object handleBind(int code, Object... args) {
        int index = code % (0x586c8949 ^ PsLogAgent.seed());
        switch (index) {
            case 1: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                // Holders of any other type are left untouched, so binding a mismatched holder is
                // a no-op.
                if (holder instanceof CouponMoreViewHolder) {
                    CouponMoreViewHolder mHolder = (CouponMoreViewHolder) holder;
                    // GONE rather than INVISIBLE, so a hidden label takes no space in the row.
                    mHolder.moreCouponText.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                return null;
            }
        }
        return super.dispatch(index, args);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        handleBind(752061, holder);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleBind(code, args);
    }
}
