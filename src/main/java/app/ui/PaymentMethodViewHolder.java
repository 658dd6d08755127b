/*
 * Holds the title text and check icon of one payment method row in the bottom sheet list, looked
 * up once in the constructor, together with the PaymentListener it is given.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public final PaymentListener listener;
    public TextView titleView;
    public ImageView checkView;

    public PaymentMethodViewHolder(PaymentListener listener, View itemView) {
        super(itemView);
        // Both casts assume the layout has these ids as a TextView and an ImageView; a view of
        // another type would fail the cast.
        titleView = (TextView) itemView.findViewById(R.id.payment_all_list_v2_bottom_sheet_recycler_main_item_textview);
        checkView = (ImageView) itemView.findViewById(R.id.payment_all_list_v2_bottom_sheet_recycler_main_item_check);
        this.listener = listener;
    }
}
