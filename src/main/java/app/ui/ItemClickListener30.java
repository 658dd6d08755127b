/*
 * Click listener for one terms row. It forwards the row position together with the owner's current
 * terms code and detail URL to the adapter's listener.
 */
package app.ui;

import android.view.View;

public class ItemClickListener30
implements View.OnClickListener {
    public final TermsAgreementViewHolder2 owner;
    /**
     * Captured when the listener is created. If rows shift afterwards without a new listener, this
     * position goes stale.
     */
    public final int position;

    public ItemClickListener30(TermsAgreementViewHolder2 termsAgreementViewHolder2, int position) {
        this.owner = termsAgreementViewHolder2;
        this.position = position;
    }

    private Object runClick(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                // The owner's adapter, listener and item are read at click time, so the current
                // item is used. A null in that chain throws here. The second argument is always 0.
                this.owner.adapter.listener.onTermsItemClick(this.position, 0, this.owner.item.termsCode, this.owner.item.termsDetailUrl);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        this.runClick(104912, view);
    }

    public Object dispatch(int code, Object ... args) {
        return this.runClick(code, args);
    }
}
