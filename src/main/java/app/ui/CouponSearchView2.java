/*
 * Declares the callbacks for coupon search: a chosen search word, a changed keyword, a retry, plus
 * dispatch2.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;

public interface CouponSearchView2 {
    void onCouponSelected(PaycoCouponSearchWord paycoCouponSearchWord);

    void onKeywordChanged(String str);

    void onRetry();

    Object dispatch2(int i, Object... objArr);
}
