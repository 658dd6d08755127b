/*
 * Click listener that tells the holder's adapter listener to remove the item at a fixed position,
 * passing the holder's check box along.
 */
package app.ui;

import android.view.View;

public class RemoveItemListener implements View.OnClickListener {
    public final TermsAgreementViewHolder3 owner;
    public final int position;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch(747802, view);
    }

    public RemoveItemListener(TermsAgreementViewHolder3 viewHolder, int i) {
        this.owner = viewHolder;
        this.position = i;
    }

    // Calls are routed by a selector shared with invoke().
    private Object dispatch(int i, Object... objArr) {
        // Only a remainder of 7872 against the MersenneRandom-mixed divisor acts. The position is
        // final, so a holder bound to another row needs a new listener.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                this.owner.adapter.listener.onItemRemove(this.position, this.owner.checkBox);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }
}
