/*
 * Footer row holder for ExchangeRateMainAdapter. The constructor looks up the precaution
 * DotTextListView once, so binding can fill it without searching the view tree again.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.DotTextListView;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    public final ExchangeRateMainAdapter adapter;
    public DotTextListView precautionList;

    public FooterViewHolder(ExchangeRateMainAdapter exchangeRateMainAdapter, View view) {
        super(view);
        this.adapter = exchangeRateMainAdapter;
        // The cast assumes the view carries a DotTextListView under this id; findViewById gives
        // null if the id is absent.
        this.precautionList = (DotTextListView) view.findViewById(AppResources5.id.precaution_list);
    }
}
