/*
 * Holds the view for one row of the exchange-rate list and caches its empty-state ImageView at
 * construction.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ExchangeRateViewHolder extends RecyclerView.ViewHolder {
    public final ExchangeRateMainAdapter adapter;
    public ImageView emptyView;

    public ExchangeRateViewHolder(ExchangeRateMainAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The cast assumes the layout's exchange_rate_empty_view is an ImageView, and findViewById
        // returns null if the id is absent.
        emptyView = (ImageView) view.findViewById(AppResources5.id.exchange_rate_empty_view);
    }

    /**
     * The ObtClickListener argument is accepted but not stored. This overload builds the same
     * holder as the two-argument constructor.
     */
    public ExchangeRateViewHolder(ExchangeRateMainAdapter adapter, View view, ObtClickListener obtClickListener) {
        this(adapter, view);
    }
}
