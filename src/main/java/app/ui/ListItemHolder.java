package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemHolder extends RecyclerView.ViewHolder {

    public final AccountAdapter adapter;

    public ListItemHolder(AccountAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
    }

}
