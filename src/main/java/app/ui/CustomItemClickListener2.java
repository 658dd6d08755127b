/*
 * Forwards a click on a payment grid item to the adapter's customItemClickListener, passing the
 * item view and position captured when this listener was created.
 */
package app.ui;

import android.view.View;

public class CustomItemClickListener2 implements View.OnClickListener {
    public final PaymentGridAdapter adapter;
    public final View itemView;
    /**
     * The position is fixed at construction, so it is the item's place when the listener was
     * bound, not at click time.
     */
    public final int position;

    public CustomItemClickListener2(PaymentGridAdapter paymentGridAdapter, View view, int i) {
        this.adapter = paymentGridAdapter;
        this.itemView = view;
        this.position = i;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    // The adapter's listener is read at click time and may be unset, in which case
                    // the click is ignored.
                    if (this.adapter.customItemClickListener != null) {
                        this.adapter.customItemClickListener.onCustomItemClick(this.itemView, this.position);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(881232, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
