/*
 * RecyclerView holder for the given view that keeps a reference to the ExchangeRateMainAdapter
 * passed at construction.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceViewHolder extends RecyclerView.ViewHolder {
    public final ExchangeRateMainAdapter adapter;

    public SpaceViewHolder(ExchangeRateMainAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
