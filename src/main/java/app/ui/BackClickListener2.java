package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.promotion.PromotionBizPlusRegistPasswordActivity;

/**
 * Click listener that performs the owning activity's back action. onClick routes through
 * dispatchClick with a code that lands on the one handled case.
 */
public class BackClickListener2 implements View.OnClickListener {
    public final PromotionBizPlusRegistPasswordActivity activity;

    public BackClickListener2(PromotionBizPlusRegistPasswordActivity act) {
        activity = act;
    }

    private Object dispatchClick(int action, Object... params) {
        // The divisor works out to 12130, so onClick's 905492 leaves 7872 (74 × 12130 = 897620),
        // the only case that acts; any other code returns null.
        switch(action % (0x586c8949 ^ 0x586ca62b)) {
            case 7872:
                View v = (View) params[0];
                activity.onBackPressed();
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchClick(905492, v);
    }

    public Object dispatch(int p0, Object... p1) { return dispatchClick(p0, p1); }
}
