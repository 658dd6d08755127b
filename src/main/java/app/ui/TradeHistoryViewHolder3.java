/*
 * RecyclerView view holder for an alliance trade-history row that looks up its wrapper and five
 * text views once, at construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TradeHistoryViewHolder3 extends RecyclerView.ViewHolder {
    public final AllianceTradeHistoryAdapter2 adapter;
    public TextView afterAmountText;
    public TextView amountText;
    public TextView dateText;
    public TextView methodText;
    public TextView nameText;
    public View wrapView;

    /**
     * The lookups run against the row view passed in. Any ID missing from that layout leaves the
     * matching field null.
     */
    public TradeHistoryViewHolder3(AllianceTradeHistoryAdapter2 allianceTradeHistoryAdapter2, View view) {
        super(view);
        this.adapter = allianceTradeHistoryAdapter2;
        this.wrapView = view.findViewById(ResourceIds6.id.wrap_trade_history_view);
        this.nameText = view.findViewById(ResourceIds6.id.txt_trade_name);
        this.amountText = view.findViewById(ResourceIds6.id.txt_trade_amount);
        this.dateText = (TextView) view.findViewById(ResourceIds6.id.txt_trade_date);
        this.methodText = view.findViewById(ResourceIds6.id.txt_trade_method);
        this.afterAmountText = view.findViewById(ResourceIds6.id.txt_after_amount);
    }
}
