package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Amount list of the auto-charge amount dialog. isLimit tells the limit-amount list from the charge-amount
 * list; selectedIndex is the row shown as chosen.
 */
public class AmountSelectorAdapter extends RecyclerView.Adapter<AmountSelectorAdapter.AmountViewHolder> {
    public Context context;
    public List<Integer> items;
    public boolean isLimit;
    public int selectedIndex;
    public ListenerCallback listener;

    public AmountSelectorAdapter(Context context, List<Integer> items, boolean isLimit, int selectedIndex, ListenerCallback listener) {
        this.context = context;
        this.items = items;
        this.isLimit = isLimit;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public AmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.point_auto_charge_amount_selector_list_item_view, parent, false);
        return new AmountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AmountViewHolder holder, int position) {
        int amount = items.get(position);
        holder.amountView.setText(new DecimalFormat("#,###").format(amount));
        holder.amountView.setTypeface(null, position == selectedIndex ? Typeface.BOLD : Typeface.NORMAL);
        holder.limitView.setVisibility(isLimit ? View.VISIBLE : View.GONE);
        holder.dividerView.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (isLimit) {
                listener.onLimitAmountSelected(amount, position);
            } else {
                listener.onChargeAmountSelected(amount, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class AmountViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView limitView;
        public final View dividerView;

        public AmountViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.point_auto_charge_amount_selector_list_item_amount_textview);
            limitView = itemView.findViewById(R.id.point_auto_charge_amount_selector_list_item_limit);
            dividerView = itemView.findViewById(R.id.point_auto_charge_amount_selector_list_item_divider);
        }
    }
}
