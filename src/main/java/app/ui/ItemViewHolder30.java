/*
 * Binds a RecyclerView item view to the ItemPresenter that created it, so the holder can reach
 * that presenter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder30 extends RecyclerView.ViewHolder {
    public final ItemPresenter presenter;

    public ItemViewHolder30(ItemPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
    }
}
