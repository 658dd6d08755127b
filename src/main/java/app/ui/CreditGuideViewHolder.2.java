/*
 * Plain RecyclerView view holder that keeps a reference to the adapter that created it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CreditGuideViewHolder extends RecyclerView.ViewHolder {
    public final CreditGuideAdapter adapter;

    public CreditGuideViewHolder(CreditGuideAdapter adapter2, View view) {
        super(view);
        this.adapter = adapter2;
    }
}
