/*
 * A RecyclerView holder for an empty-state row that finds its empty_text view once and keeps the
 * ExchangeRateEditAdapter it was given.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder2 extends RecyclerView.ViewHolder {
    public TextView emptyText;
    public final ExchangeRateEditAdapter adapter;

    public EmptyViewHolder2(ExchangeRateEditAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.emptyText = (TextView) view.findViewById(R.id.empty_text);
    }
}
