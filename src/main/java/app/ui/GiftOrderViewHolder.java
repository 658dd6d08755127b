/*
 * Row holder for a gift order list. The constructor looks up the row's image, text and separator
 * views and registers the holder as the row's click listener. A click turns the holder's current
 * adapter position into an Order from adapter.orders and passes it to
 * adapter.listener.onOrderClick.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Order;

public class GiftOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final OrderListAdapter adapter;
    public View separatorView;
    public ImageView productImageView;
    public TextView brandNameView;
    public TextView productNameView;
    public TextView giftReceiverView;
    public TextView productCountView;
    public TextView cancelableTextView;

    public GiftOrderViewHolder(OrderListAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;

        separatorView = rootView.findViewById(R.id.item_separator);
        productImageView = rootView.findViewById(R.id.product_image_view);
        brandNameView = rootView.findViewById(R.id.brand_name_text_view);
        productNameView = rootView.findViewById(R.id.product_name_text_view);
        giftReceiverView = rootView.findViewById(R.id.gift_receiver_text_view);
        productCountView = rootView.findViewById(R.id.product_count_text_view);
        cancelableTextView = rootView.findViewById(R.id.cancelable_text_view);

        // The holder registers here once for its whole life, so a click must read the position at
        // click time rather than at bind time.
        rootView.setOnClickListener(this);
    }

    private Object handleClick(int methodType, Object... arguments) {
        switch (methodType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) arguments[0];
                // NO_POSITION shows up when the row was removed or the data changed since the last
                // layout, and skipping it keeps -1 out of the list lookup.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // With no listener set, a click is silently ignored and no order is looked up.
                    if (adapter.listener != null) {
                        Order order = adapter.orders.get(position);
                        adapter.listener.onOrderClick(order);
                    }
                }
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(444552, view);
    }

    public Object dispatch(int methodType, Object... arguments) {
        return handleClick(methodType, arguments);
    }
}
