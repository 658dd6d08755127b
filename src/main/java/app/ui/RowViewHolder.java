/*
 * View holder row for GiftShopUseHistoryAdapter that passes the adapter and view to
 * ItemViewHolder64 and keeps its own reference to the adapter.
 */
package app.ui;

import android.view.View;

public class RowViewHolder extends ItemViewHolder64
{
    public final GiftShopUseHistoryAdapter adapter;
    public RowViewHolder(GiftShopUseHistoryAdapter adapter1, View view)
    {
        super(adapter1, view);
        adapter = adapter1;
    }
}
