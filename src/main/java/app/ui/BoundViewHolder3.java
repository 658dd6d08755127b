/*
 * RecyclerView holder that keeps a reference to a GiftShopBrandAdapter alongside the item view it
 * wraps.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BoundViewHolder3 extends RecyclerView.ViewHolder {
    public final GiftShopBrandAdapter model;

    public BoundViewHolder3(GiftShopBrandAdapter model, View view){
        super(view);

        this.model = model;
    }
}
