/*
 * Click listener that passes its view holder's affiliate info to the adapter's retry listener
 * whenever one is set.
 */
package app.ui;

import android.view.View;

public class RetryClickListener2 implements View.OnClickListener {
    public final AffiliateViewHolder owner;

    public RetryClickListener2(AffiliateViewHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        // A null listener turns the click into a no-op instead of throwing.
        if (owner.adapter.listener != null) {
            owner.adapter.listener.onRetry(owner.affiliateInfo);
        }
    }

    // Routes an encoded call id to the matching handler.
    public Object dispatch(int i, Object... args) {
        // Remainder 7872 forwards args[0] as the clicked View.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
