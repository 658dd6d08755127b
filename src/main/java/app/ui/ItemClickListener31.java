/*
 * Click listener bound to one ticket row. It passes that row's ticket id to the listener in the
 * owning view holder's ticket data.
 */
package app.ui;

import android.view.View;

public class ItemClickListener31 implements View.OnClickListener {
    public final TicketViewHolder owner;
    public final ProductInfo item;

    public ItemClickListener31(TicketViewHolder owner, ProductInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // 티켓 사용하기 클릭
        owner.ticketData.listener.useTicket(this.item.ticketId);
    }
}
