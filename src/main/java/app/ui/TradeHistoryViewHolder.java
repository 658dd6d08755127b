/*
 * Caches one trade-history row's views for a RecyclerView item. The constructor looks up the
 * wrapper view and five TextViews by id once, so binding code can fill the name, amount, date,
 * method and after-amount fields without repeated lookups.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TradeHistoryViewHolder extends RecyclerView.ViewHolder  {
    /**
     * Set once at construction, so each holder stays tied to the adapter that created it.
     */
    public final TradeHistoryAdapter adapter;

    public View wrapView;

    public TextView tradeName;

    public TextView tradeAmount;

    public TextView tradeDate;

    public TextView tradeMethod;

    public TextView afterAmount;

    public TradeHistoryViewHolder(TradeHistoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.wrapView = view.findViewById(R.id.wrap_trade_history_view);
        this.tradeName = (TextView)view.findViewById(R.id.txt_trade_name);
        this.tradeAmount = (TextView)view.findViewById(R.id.txt_trade_amount);
        this.tradeDate = (TextView)view.findViewById(R.id.txt_trade_date);
        this.tradeMethod = (TextView)view.findViewById(R.id.txt_trade_method);
        this.afterAmount = (TextView)view.findViewById(R.id.txt_after_amount);
    }
}
