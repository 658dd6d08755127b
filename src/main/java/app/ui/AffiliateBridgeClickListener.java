/*
 * Click listener for an AffiliateBridgeActivity. onClick sends the view to handle with a fixed
 * code, and the matching branch asks the presenter held in the activity's counter field to
 * dismiss.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.shoppingsaving.bridge.AffiliateBridgeActivity;

public final class AffiliateBridgeClickListener implements View.OnClickListener {
    public final AffiliateBridgeActivity activity;

    public AffiliateBridgeClickListener(AffiliateBridgeActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        // The branch comes from the remainder of code by a divisor computed at runtime. Any
        // remainder other than 7872 returns null without touching the activity.
        switch (code % (0x586c8949 ^ Rng.value())) {
            case 7872:
                View view = (View) args[0];
                AffiliateInfoPresenter affiliateInfoPresenter = this.activity.counter;
                // The counter field may be unset, so dismissal is skipped rather than throwing.
                if (affiliateInfoPresenter != null) {
                    affiliateInfoPresenter.onDismiss();
                }
                return null;
            default:
                return null;
        }
    }

    public final void onClick(View view) {
        handle(274732, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
