/*
 * Click handler on a payment history button that opens the detail popup for that row's card
 * history entry. The popup is anchored to the button and keyed by the entry's order number.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public class ButtonClickListener12 implements View.OnClickListener {
    public final PaymentHistoryAdapter parent;
    public final Button button;
    public final CardHistoryDetail data;

    public ButtonClickListener12(PaymentHistoryAdapter adapter, Button button, CardHistoryDetail data) {
        this.parent = adapter;
        this.button = button;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        dispatch(529462, v);
    }

    public Object dispatch(int op, Object... args) {
        // Only remainder 7872 opens the popup; it uses the stored button, not the clicked view.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                PaymentHistoryAdapter.showDetailPopup(button, data.orderNo, data);
                return null;
            }
            default: return null;
        }
    }
}
