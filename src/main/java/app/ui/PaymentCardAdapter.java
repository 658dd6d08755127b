/*
 * List adapter whose rows are the card input views themselves, all held in one list. Each adapter
 * method packs its position and views into a key-based call. The dispatcher returns the list size,
 * the view at a position, the position widened to a long as the id, or that same view as the row.
 * The convertView and parent passed to getView are not consulted, so each row is the stored view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

import java.util.ArrayList;
import java.util.List;

public class PaymentCardAdapter extends BaseAdapter {
    /**
     * List order sets row order; positions index it directly, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public List<PaymentCardInputView> cardViews = new ArrayList();

    public PaymentCardAdapter() {
    }

    @Override
    public int getCount() {
        return ((Integer) handleAdapter(743540)).intValue();
    }

    @Override
    public Object getItem(int position) {
        return (PaymentCardInputView) handleAdapter(525915, Integer.valueOf(position));
    }

    @Override
    public long getItemId(int position) {
        return ((Long) handleAdapter(428880, Integer.valueOf(position))).longValue();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) handleAdapter(879382, Integer.valueOf(position), convertView, parent);
    }

    // the case is picked by the key modulo a runtime value
    private Object handleAdapter(int key, Object... arguments) {
        int msgId = key % (0x586c8949 ^ MersenneRandom.nextInt());

        switch(msgId) {
            case 3610:
                return Integer.valueOf(this.cardViews.size());
            case 4325:
                return (PaymentCardInputView) this.cardViews.get(((Integer) arguments[0]).intValue());
            case 4330:
                // The id equals the position; for example, position 3 gives id 3L.
                return Long.valueOf((long) ((Integer) arguments[0]).intValue());
            case 6022:
                // Returns the stored view as-is instead of inflating a new one or reusing
                // convertView.
                return (View) this.cardViews.get(((Integer) arguments[0]).intValue());
        }
        return null;
    }

    public Object dispatch(int key, Object... arguments) {
        return handleAdapter(key, arguments);
    }
}
