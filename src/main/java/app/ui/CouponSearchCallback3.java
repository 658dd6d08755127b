package app.ui;

import com.milevo.payapp.menu.main.v5.services.coupon.search.PaycoCouponSearchActivity;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;

public class CouponSearchCallback3 implements CouponSearchView2 {
    public final PaycoCouponSearchActivity activity;

    public CouponSearchCallback3(PaycoCouponSearchActivity activity2) {
        this.activity = activity2;
    }

    private Object dispatchSearchEvent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1180:
                PaycoCouponSearchWord selectedCoupon = (PaycoCouponSearchWord) args[0];
                if (this.activity.presenter != null) {
                    this.activity.presenter.selectCoupon(selectedCoupon);
                    break;
                }
                break;
            case 1661:
                if (this.activity.presenter != null) {
                    this.activity.presenter.retry();
                    break;
                }
                break;
            case 7110:
                String keyword = (String) args[0];
                PaycoCouponSearchActivity.setSearchText(this.activity, keyword);
                PaycoCouponSearchActivity.startSearch(this.activity, keyword,
                        CouponCollectionType.SEARCH_INFLOW.APP_SEARCH.name(), "");
                return null;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onCouponSelected(PaycoCouponSearchWord selectedCoupon) {
        dispatchSearchEvent(971580, selectedCoupon);
    }

    @Override
    public void onRetry() {
        dispatchSearchEvent(256391, new Object[0]);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        dispatchSearchEvent(577220, keyword);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchSearchEvent(opcode, args);
    }
}
