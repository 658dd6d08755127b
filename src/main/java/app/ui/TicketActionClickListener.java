/*
 * Forwards a tap on a ticket row to the ticket action listener held by the row's holder, passing
 * the ticket id of the item given at construction.
 */
package app.ui;

import android.view.View;

public final class TicketActionClickListener implements View.OnClickListener {
    public final TicketViewHolder presenter;
    public final ProductInfo item;

    public TicketActionClickListener(TicketViewHolder presenter, ProductInfo item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        handle(104912, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        // The case comes from the remainder of i by a value computed at call time; an id that
        // matches no case ignores the tap.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                TicketViewHolder ticketViewHolder = this.presenter;
                // The listener is read at click time rather than at construction, so it is
                // whatever the holder's ticket data holds when the tap happens.
                ticketViewHolder.ticketData.actionListener.onTicketAction(this.item.ticketId);
                return null;
            default:
                return null;
        }
    }
}
