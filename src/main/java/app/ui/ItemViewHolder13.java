/*
 * Holds the root view and the text views of one row for a PointTradeAdapter2, plus that owning
 * adapter; the view fields stay null until they are assigned from outside.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class ItemViewHolder13 {
    public TextView titleView;
    public TextView subtitleView;
    public View rootView;
    public TextView amountView;
    public final PointTradeAdapter2 owner;
    public TextView statusView;
    public TextView dateView;


    public ItemViewHolder13(PointTradeAdapter2 owner) {
        this.owner = owner;
    }

    /**
     * The tag is not used; it only selects this overload.
     */
    public ItemViewHolder13(PointTradeAdapter2 owner, HolderTag tag) {
        this(owner);
    }

}
