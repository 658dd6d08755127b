/*
 * Minimal RecyclerView holder that keeps the item view's Context and the BaseCouponCallbacks item
 * it was last given; setItem stores the item through dispatchCall, which picks the storing branch
 * from the code's remainder.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public BaseCouponCallbacks item;

    public SimpleItemViewHolder(View view) {
        super(view);
        this.context = view.getContext();
    }

    // Runs the operation selected by the code's remainder against the dispatch key
    private Object dispatchCall(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 43:
                // Only stores the reference; no view is updated, and a null argument clears the
                // item.
                this.item = (BaseCouponCallbacks) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setItem(BaseCouponCallbacks baseCouponCallbacks) {
        dispatchCall(303293, baseCouponCallbacks);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }
}
