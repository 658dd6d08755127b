/*
 * Click listener for a send-money history row that passes the holder's position to the navigator's
 * onReset when its computed case is 7872.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener39 implements View.OnClickListener {
    public final SendMoneyHistoryViewHolder2 item;
    public final EventHandler navigator;

    public ItemClickListener39(SendMoneyHistoryViewHolder2 item, EventHandler navigator) {
        this.item = item;
        this.navigator = navigator;
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) os[0];
                final SendMoneyHistoryViewHolder2 item = this.item;
                // The position is read at click time, so it follows the holder's current place in
                // the list rather than its place at construction.
                navigator.onReset(item.getPosition());
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatch(1038922, v);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
