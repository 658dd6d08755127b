/*
 * Click listener for a product row in a ticket list. onClick routes through dispatchCase, which
 * passes the bound product's serialNo to the listener held in the owning view holder's ticketData.
 * The product is captured at construction, so the serial sent is the one bound when the listener
 * was created.
 */
package app.ui;

import android.view.View;

public class ItemClickListener23 implements View.OnClickListener {
    public final TicketViewHolder owner;
    public final ProductInfo item;

    public ItemClickListener23(TicketViewHolder ticketViewHolder, ProductInfo productInfo) {
        this.owner = ticketViewHolder;
        this.item = productInfo;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x586c8949 ^ MersenneRandom
                .nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // The listener is looked up through owner.ticketData at click time rather than
                // captured, so replacing it takes effect without rebinding.
                this.owner.ticketData.listener
                        .onItemClick(this.item.serialNo);
                break;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    @Override
    public void onClick(View view) {
        this.dispatchCase(917622, view);
    }
}
