/*
 * Runnable that either nudges and fades in the hint text of a PaycoMainCouponSearchView or does
 * nothing; run() and invoke() both go through one id switch.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponSearchView;

public final class CouponSearchAnimator implements Runnable {
    public final PaycoMainCouponSearchView view;

    private Object runAnimation(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR MersenneRandom.nextInt(), so which case runs
        // depends on the generator; only a remainder of 9610 animates, anything else returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // Raises the hint by 10 pixels over 400 ms while bringing alpha to fully opaque.
                this.view.hintTextView.animate().translationYBy(-10.0f).setDuration(400).alpha(1.0f);
                return null;
            default:
                return null;
        }
    }

    public CouponSearchAnimator(PaycoMainCouponSearchView paycoMainCouponSearchView) {
        this.view = paycoMainCouponSearchView;
    }

    @Override
    public final void run() {
        runAnimation(895100, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return runAnimation(i, args);
    }
}
