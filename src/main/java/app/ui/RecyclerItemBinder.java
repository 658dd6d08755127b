/*
 * Contract for binding a recycler view holder, plus an integer-coded dispatch entry point.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerItemBinder {
    public void bindViewHolder(RecyclerView.ViewHolder vh);

    public Object dispatch(int op, Object... args);
}
