/*
 * Receives the result of an asynchronous lookup for one payment card entry. It writes the returned
 * mileage into that entry and asks the grid adapter to redraw. onFail and onResult route through
 * runEvent, which picks a case from the code taken modulo a value computed at run time.
 */
package app.ui;

import cq.CardInfo6;

public class ListLoadCallback
implements ResultCallback30 {
    public final PaymentGridAdapter adapter;
    public final CardInfo6 state;

    public ListLoadCallback(PaymentGridAdapter paymentGridAdapter, CardInfo6 paymentMethod2) {
        this.adapter = paymentGridAdapter;
        this.state = paymentMethod2;
    }

    private Object runEvent(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The failure case is a no-op, so the entry keeps whatever cachedAccountNo it had.
            case 8054: {
                return null;
            }
            case 10882: {
                GiftWaitStatus giftWaitStatus = (GiftWaitStatus)args[0];
                // totalRestMileage is stored in the field named cachedAccountNo.
                // notifyDataSetChanged then rebinds every visible cell, not just this entry.
                this.state.cachedAccountNo = giftWaitStatus.totalRestMileage;
                this.adapter.notifyDataSetChanged();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onFail() {
        this.runEvent(408344);
    }

    @Override
    public void onResult(GiftWaitStatus giftWaitStatus) {
        this.runEvent(714422, giftWaitStatus);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.runEvent(code, args);
    }
}
