/*
 * RecyclerView holder that keeps a ChocolateToggleHelper reference alongside its item view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder10 extends RecyclerView.ViewHolder {
    public final ChocolateToggleHelper presenter;

    public ItemViewHolder10(ChocolateToggleHelper presenter, View itemView) {
        super(itemView);
        this.presenter = presenter;
    }
}
