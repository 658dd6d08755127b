/*
 * Holds one row of the bottom sheet payment list: it keeps its BottomSheetListAdapter and finds
 * the row's title text view and check image once, when the holder is created.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodViewHolder2  extends RecyclerView.ViewHolder {
    public final BottomSheetListAdapter adapter;
    public TextView titleView;
    public ImageView checkView;

    public PaymentMethodViewHolder2(BottomSheetListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = itemView.findViewById(R.id.payment_all_list_v2_bottom_sheet_recycler_main_item_textview);
        checkView = itemView.findViewById(R.id.payment_all_list_v2_bottom_sheet_recycler_main_item_check);
    }
}
