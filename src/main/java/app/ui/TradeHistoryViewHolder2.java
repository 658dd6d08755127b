/*
 * Holds the views of one trade history row for AllianceTradeHistoryAdapter. The constructor looks
 * up the wrapper and four text views by id in the item view and registers a
 * TradeHistoryItemClickListener on the wrapper.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// viewHolder : 거래 내역 아이템 하나
public class TradeHistoryViewHolder2 extends RecyclerView.ViewHolder {
    public final AllianceTradeHistoryAdapter adapter;
    public TextView nameText;
    public TextView amountText;
    public TextView methodText;
    public TextView dateText;
    public View wrapView;   // 거래내역 아이템 하나를 클릭했을때 동작해야하므로 받아둠 (온클릭 필요함)

    public TradeHistoryViewHolder2(AllianceTradeHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        wrapView = itemView.findViewById(ResourceIds6.id.wrap_trade_history_view);
        nameText = itemView.findViewById(ResourceIds6.id.txt_trade_name);
        amountText = itemView.findViewById(ResourceIds6.id.txt_trade_amount);
        dateText = itemView.findViewById(ResourceIds6.id.txt_trade_date);
        methodText = itemView.findViewById(ResourceIds6.id.txt_trade_method);

        // Registering here gives each holder its click listener once, at creation rather than on
        // every bind, and the listener receives this holder.
        wrapView.setOnClickListener(new TradeHistoryItemClickListener(this));
    }
}
