/*
 * Holds the header row of the exchange-rate editing list. It keeps its owning adapter and the
 * header TextView, which it looks up by id when it is built.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ExchangeRateHeaderViewHolder extends RecyclerView.ViewHolder {

    public final ExchangeRateEditAdapter parentAdapter;

    public TextView headerText;

    public ExchangeRateHeaderViewHolder(ExchangeRateEditAdapter adapter, View itemView) {
        super(itemView);

        this.parentAdapter = adapter;
        this.headerText = (TextView) itemView.findViewById(R.id.edit_exchange_rate_header);
    }

}
