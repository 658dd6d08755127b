/*
 * Focus listener for the coupon search screen. Gaining focus brings up the soft keyboard on the
 * activity's search field, and losing it hands control to the activity's static prepareSearch.
 * Both onFocusChange and dispatch go through one selector-driven switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.coupon.search.PaycoCouponSearchActivity;

public final class CouponSearchFocusListener implements View.OnFocusChangeListener {
    public final PaycoCouponSearchActivity activity;

    public CouponSearchFocusListener(PaycoCouponSearchActivity paycoCouponSearchActivity) {
        this.activity = paycoCouponSearchActivity;
    }

    /**
     * objArr carries the View and then the boxed focus flag, in that order. A remainder that
     * matches no case does nothing and returns null.
     */
    private Object handleFocus(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                PaycoCouponSearchActivity paycoCouponSearchActivity = this.activity;
                if (booleanValue) {
                    SoftInputHelper.showKeyboardForView(paycoCouponSearchActivity.searchEditText);
                } else {
                    PaycoCouponSearchActivity.prepareSearch(paycoCouponSearchActivity);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        handleFocus(250674, view, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleFocus(i, objArr);
    }
}
