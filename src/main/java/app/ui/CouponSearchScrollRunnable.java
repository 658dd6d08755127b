/*
 * Runnable that moves a coupon search view to its next hint and animates it in, chaining a
 * CouponScrollEndAction at the end. It reads and writes the view's hintIndex, searchHints and
 * hintTextView directly, so it must run on the view's UI thread.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponSearchView;

public final class CouponSearchScrollRunnable implements Runnable {
    public final PaycoMainCouponSearchView view;

    public CouponSearchScrollRunnable(PaycoMainCouponSearchView view) {
        this.view = view;
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                break;
            default:
                return null;
        }
        if (this.view.rootView != null && this.view.hintTextView != null) {
            // Wraps around: with three hints, index 2 goes back to 0, and an empty hint list also
            // yields 0.
            if (this.view.hintIndex + 1 < this.view.searchHints.size()) {
                this.view.hintIndex += 1;
            } else {
                this.view.hintIndex = 0;
            }

            // An exception from showing or animating the hint is swallowed, leaving the index
            // already advanced.
            try {
                PaycoMainCouponSearchView.showHintText(this.view);
                this.view.hintTextView.animate().translationYBy(-10.00f).alpha(1.00f)
                        .setDuration(400L).withEndAction(new CouponScrollEndAction(this.view));
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public final void run() {
        handle(822320);
    }

    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
