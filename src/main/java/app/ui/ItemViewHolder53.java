/*
 * Holds four text views for one stamp-point trade row, plus its adapter; the views stay null until
 * the row-building code assigns them.
 */
package app.ui;

import android.widget.TextView;

public class ItemViewHolder53 {
    public final StampPointTradeAdapter presenter;
    public TextView titleView;
    public TextView subtitleView;
    public TextView dateView;
    public TextView amountView;

    public ItemViewHolder53(StampPointTradeAdapter presenter) {

        this.presenter = presenter;
    }
}
