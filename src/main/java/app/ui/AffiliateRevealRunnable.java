/*
 * Makes the shopping button's background view visible on the detail activity and plays a circular
 * reveal over it, growing from radius 0 at the foreground button's centre. run sends a fixed key
 * into dispatchCall, and only its 9610 case does this work.
 */
package app.ui;

import android.view.ViewAnimationUtils;

import com.milevo.payapp.menu.shoppingsaving.affiliatedetail.AffiliateDetailActivity;

public class AffiliateRevealRunnable implements Runnable {
    public final AffiliateDetailActivity activity;

    public AffiliateRevealRunnable(AffiliateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.dispatchCall(773800);
    }

    private Object dispatchCall(int n, Object... args) {
        // The modulus depends on a seed value, so which keys reach case 9610 depends on that seed,
        // and keys that match no case return null.
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 9610: {
                AffiliateDetailActivity activity = this.activity;
                activity.shoppingButtonBackground.setVisibility(0);
                activity.shoppingButtonBackground.setVisibility(0);
                // The centre is the left edge plus half the width, so a button at left 100 with
                // width 80 gives centerX 140.
                int centerX = activity.shoppingButtonForeground.getLeft() + activity.shoppingButtonForeground.getWidth() / 2;
                int centerY = activity.shoppingButtonForeground.getTop() + activity.shoppingButtonForeground.getHeight() / 2;
                // The end radius is the button's diagonal, so an 80 by 60 button reveals out to
                // radius 100.
                int radius = (int) Math.hypot(activity.shoppingButtonForeground.getWidth(), activity.shoppingButtonForeground.getHeight());
                // reveals the background from the foreground button's centre
                ViewAnimationUtils.createCircularReveal(activity.shoppingButtonBackground, centerX, centerY, 0, radius).start();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
