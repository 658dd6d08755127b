/*
 * View holder for a sub-item row in a payment list bottom sheet. It keeps the owning adapter and
 * looks up the bi image, name, alias and check icon views once when created, so binding can reuse
 * them without further lookups.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PaymentSubItemViewHolder extends RecyclerView.ViewHolder {
    public final BottomSheetListAdapter adapter;
    public ImageView biImage, checkIcon;
    public TextView nameText, aliasText;

    public PaymentSubItemViewHolder(BottomSheetListAdapter bottomSheetListAdapter, View itemView) {
        super(itemView);
        this.adapter = bottomSheetListAdapter;
        this.biImage = itemView.findViewById(ResourceIds6.id.payment_all_list_v2_bottom_sheet_dialog_recycler_sub_bi_imageview);
        this.nameText = itemView.findViewById(ResourceIds6.id.payment_all_list_v2_bottom_sheet_dialog_recycler_sub_name_textview);
        this.aliasText = itemView.findViewById(ResourceIds6.id.payment_all_list_v2_bottom_sheet_dialog_recycler_sub_alias_textview);
        this.checkIcon = itemView.findViewById(ResourceIds6.id.payment_all_list_v2_bottom_sheet_dialog_recycler_sub_check);
    }
}
