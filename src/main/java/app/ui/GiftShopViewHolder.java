/*
 * A RecyclerView row holder that keeps the BrandProductAdapter passed to it alongside its item
 * view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GiftShopViewHolder extends RecyclerView.ViewHolder {
    public final BrandProductAdapter presenter;
    
    public GiftShopViewHolder(BrandProductAdapter adapter, View itemView) {
        super(itemView);

        presenter = adapter;
    }

}
