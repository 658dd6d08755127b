/*
 * Holds the empty-state image of an ExchangeRateMainAdapter row, found by id in the item view when
 * the holder is built.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ExchangeRateViewHolder2 extends RecyclerView.ViewHolder {
    public final ExchangeRateMainAdapter owner;
    public ImageView emptyImage;


    public ExchangeRateViewHolder2(ExchangeRateMainAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.emptyImage = view.findViewById(AppResources5.id.exchange_rate_empty_view);
    }

    /**
     * marker is ignored; this overload only forwards to the two-argument constructor.
     */
    public ExchangeRateViewHolder2(ExchangeRateMainAdapter owner, View view, HolderAccessMarker marker) {
        this(owner, view);
    }
}
