/*
 * A plain RecyclerView view holder that only wraps the given item View, with no bound fields or
 * logic.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public TitleViewHolder(View view) {
        super(view);
    }
}
