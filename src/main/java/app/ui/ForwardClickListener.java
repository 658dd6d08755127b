/*
 * Forwards a click on a payment history row to the change listener. It passes the row's current
 * adapter position, read at click time, to onProgressChanged. This runs when handleCall's selector
 * remainder is 7872.
 */
package app.ui;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final PaymentHistoryViewHolder holder;
    public final ChangeListener listener;

    public ForwardClickListener(PaymentHistoryViewHolder holder, ChangeListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // The position is read when the click happens, not when the listener is created,
                // so it follows any later moves of the row.
                this.listener.onProgressChanged(this.holder.getAdapterPosition());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(92782, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
