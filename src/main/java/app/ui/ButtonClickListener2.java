/*
 * Forwards a click on an affiliate row to the adapter's listener, passing along the affiliate info
 * that the row holds. The click goes through handle, and handle picks its branch from the
 * remainder of a fixed id against a modulus built from DispatchKey.seed(). Only one branch does
 * any work, and any other remainder returns null.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener2 implements android.view.View.OnClickListener {
    /**
     * The row whose adapter listener and affiliateInfo are read when a click arrives.
     */
    public final AffiliateViewHolder holder;

    public ButtonClickListener2(AffiliateViewHolder affiliateViewHolder) {
        this.holder = affiliateViewHolder;
    }

    @Override
    public final void onClick(View view) {
        handle(141302, view);
    }

    private Object handle(int i, Object... args) {
        // The clicked view is cast but not needed. The listener is checked for null on every
        // click, so a click with no listener attached does nothing.
        switch (i % (0x586c8949 ^ DispatchKey.seed())) {
            case 7872: {
                View view = (View) args[0];
                if (this.holder.adapter.listener != null) {
                    this.holder.adapter.listener.onAffiliateClick(this.holder.affiliateInfo);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * External callers reach the same remainder-based branch selection as onClick, so an id whose
     * remainder matches no case simply returns null.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
