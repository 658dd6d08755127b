/*
 * Binds one row of an amount selector list, taking selection state, the limit flag and the row
 * count from the shared adapter. bindItem styles the row from that state, shows the limit label
 * and hides the divider depending on whether the row is last, and attaches a click listener
 * carrying the amount and position. Styling is set only during binding, so rows must be re-bound
 * when the selection changes.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AmountViewHolder extends RecyclerView.ViewHolder {
    public final AmountSelectorAdapter selectorModel;
    public TextView amountText;
    public TextView limitText;
    public View dividerView;

    public AmountViewHolder(AmountSelectorAdapter selectorModel, View itemView) {
        super(itemView);
        this.selectorModel = selectorModel;
        this.amountText = (TextView) itemView.findViewById(R.id.point_auto_charge_amount_selector_list_item_amount_textview);
        this.limitText = (TextView) itemView.findViewById(R.id.point_auto_charge_amount_selector_list_item_limit);
        this.dividerView = itemView.findViewById(R.id.point_auto_charge_amount_selector_list_item_divider);
    }

    public void bindItem(int amount, int position) {
        // Only the row whose position equals selectedIndex is bold; with selectedIndex 2, row 2 is
        // bold and every other row is normal.
        if(selectorModel.selectedIndex == position) {
            amountText.setTypeface(null, Typeface.BOLD);
        }
        else {
            amountText.setTypeface(null, Typeface.NORMAL);
        }

        // The last row is size-1, so with 4 amounts the label can appear only on position 3, and
        // only while showLimit is set.
        if(selectorModel.showLimit && selectorModel.amounts.size() - 1 == position) {
            limitText.setVisibility(View.VISIBLE);
        }
        else {
            limitText.setVisibility(View.GONE);
        }

        amountText.setText(AmountFormatter.formatObject(amount));
        // A new listener is attached on each bind so that a recycled view reports its current
        // amount and position.
        itemView.setOnClickListener(new AmountItemClickListener(this, amount, position));

        if(position == selectorModel.amounts.size() - 1) {
            // INVISIBLE keeps the divider's space in the layout, unlike GONE used for the limit
            // label.
            dividerView.setVisibility(View.INVISIBLE);
        }
        else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }
}
