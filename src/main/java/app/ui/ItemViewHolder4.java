/*
 * Binds one RecyclerView item view and keeps a reference to the BrandProductAdapter2 that created
 * it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder4 extends RecyclerView.ViewHolder {

    public final BrandProductAdapter2 presenter;

    public ItemViewHolder4(BrandProductAdapter2 presenter, View view) {
        super(view);
        this.presenter = presenter;
    }

}
