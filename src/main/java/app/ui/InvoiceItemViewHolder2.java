package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class InvoiceItemViewHolder2 extends RecyclerView.ViewHolder {
    public Context context;
    public ItemClickListener placeItem;

    public InvoiceItemViewHolder2(View view) {
        super(view);
        this.context = view.getContext();
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 45:
                this.placeItem = (ItemClickListener) objArr[0];
                return null;
            case 44:
                return this.placeItem;
            default:
                return null;
        }
    }

    public void setPlaceItem(ItemClickListener itemClickListener) {
        handleCall(1067485, itemClickListener);
    }

    public ItemClickListener getPlaceItem() {
        return (ItemClickListener) handleCall(424594, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
