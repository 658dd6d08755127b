/*
 * RecyclerView view holder that keeps its item view's context and a FragmentBase value.
 * setPlaceItem and getPlaceItem both go through handleCall: one case stores the argument and the
 * other returns it.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class InvoiceItemViewHolder2 extends RecyclerView.ViewHolder {
    public Context context;
    /**
     * Null until setPlaceItem runs, so getPlaceItem returns null before that.
     */
    public FragmentBase placeItem;

    public InvoiceItemViewHolder2(View view) {
        super(view);
        // The context is taken once, from the item view, when the holder is constructed.
        this.context = view.getContext();
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 45:
                this.placeItem = (FragmentBase) objArr[0];
                return null;
            case 44:
                return this.placeItem;
            default:
                return null;
        }
    }

    public void setPlaceItem(FragmentBase itemClickListener) {
        handleCall(1067485, itemClickListener);
    }

    public FragmentBase getPlaceItem() {
        return (FragmentBase) handleCall(424594, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
