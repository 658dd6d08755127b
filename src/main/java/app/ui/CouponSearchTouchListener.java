/*
 * Touch listener that hands touches on its view to PaycoCouponSearchActivity.handleTouch for the
 * activity it holds. onTouch and dispatch both pass a numeric code to one private router.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.menu.main.v5.services.coupon.search.PaycoCouponSearchActivity;

public final class CouponSearchTouchListener implements View.OnTouchListener {
    public final PaycoCouponSearchActivity activity;

    public CouponSearchTouchListener(PaycoCouponSearchActivity paycoCouponSearchActivity) {
        this.activity = paycoCouponSearchActivity;
    }

    /**
     * The branch is chosen from code modulo a constant XOR MersenneRandom.nextInt(). The handling
     * branch returns false, so the touch is not reported as consumed and the view's own handling
     * still runs. An unmatched remainder returns null.
     */
    private Object onTouchImpl(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517: {
                View view = (View) args[0];
                MotionEvent motionEvent = (MotionEvent) args[1];
                PaycoCouponSearchActivity.handleTouch(this.activity);
                return Boolean.valueOf(false);
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Unboxes the Boolean that the router returns. The handling branch supplies false.
        return ((Boolean) onTouchImpl(687797, view, motionEvent)).booleanValue();
    }

    public Object dispatch(int code, Object... args) {
        return onTouchImpl(code, args);
    }
}
