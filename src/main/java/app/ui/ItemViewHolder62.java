/*
 * Row holder for MealTicketMerchantAdapter that keeps a back reference to the adapter and public
 * slots for the row's views.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder62 extends RecyclerView.ViewHolder {

    /**
     * This constructor does not set these view fields, so they are null until some code assigns
     * them.
     */
    public FrameLayout contentFrame;
    public LinearLayout container;
    public View divider;
    public ImageView iconView;
    public TextView priceView;
    public TextView nameView;
    public ImageView arrowView;
    public TextView titleView;
    public TextView subtitleView;
    public FrameLayout buttonRow;

    public final MealTicketMerchantAdapter owner;

    public ItemViewHolder62(MealTicketMerchantAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
