package app.ui;

import android.view.View;

/**
 * item click listener.
 */
public class ItemClickListener19 implements View.OnClickListener {
    public final TicketViewHolder presenter;
    public final ProductInfo item;

    public ItemClickListener19(TicketViewHolder presenter, ProductInfo item) {
        this.presenter = presenter;
        this.item = item;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View v = (View) os[0];
                    presenter.ticketData.listener.onItemClick(item.serialNo);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleCall(675022, v);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
