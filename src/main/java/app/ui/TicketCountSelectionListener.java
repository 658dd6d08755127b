/*
 * Spinner selection listener for a gift amount view. It converts the chosen position into a ticket
 * count, stores it on the view's receiver, and tells the optional listener. Both callbacks route
 * through runSelection, which picks a case from the code taken modulo a value computed at run
 * time.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.milevo.payapp.widget.giftshop.GiftAmountView;

public class TicketCountSelectionListener
implements AdapterView.OnItemSelectedListener {
    public final GiftAmountView view;

    public TicketCountSelectionListener(GiftAmountView giftAmountView) {
        this.view = giftAmountView;
    }

    private Object runSelection(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8135: {
                AdapterView adapterView = (AdapterView)args[0];
                View selectedView = (View)args[1];
                int position = (Integer)args[2];
                ((Long)args[3]).longValue();
                // The count comes from the adapter's item, not from the position itself. For
                // example, items [1, 2, 3] at position 2 give a count of 3.
                int ticketCount = this.view.amountAdapter.getItem(position).intValue();
                // The receiver is updated before the listener is told, so the listener sees the
                // new count already stored.
                this.view.receiverPerson.mTicketCount = ticketCount;
                // The listener is optional. When it is null, the count is still saved.
                if (this.view.listener != null) {
                    this.view.listener.onIndexChanged(ticketCount);
                }
                return null;
            }
            // Clearing the selection leaves the previously stored ticket count unchanged.
            case 8229: {
                AdapterView adapterView = (AdapterView)args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View selectedView, int position, long id) {
        this.runSelection(190085, adapterView, selectedView, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        this.runSelection(396389, adapterView);
    }

    public Object dispatch(int code, Object ... args) {
        return this.runSelection(code, args);
    }
}
