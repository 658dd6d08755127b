package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.List;

public class CouponLocationPresenter implements LoadCallback1 {

    public final RegionCouponController container;

    public CouponLocationPresenter(RegionCouponController container) {
        this.container = container;
    }

    /**
     * 타겟쿠폰 위치 데이터 수신
     * @param coupons 쿠폰 위치 리스트
     */
    public void showCoupons(List<TreeItem> coupons) {
        // 쿠폰 데이터 설정
        if (container.listener == null) return;
        container.listener.setCoupons(coupons);
    }

    /**
     * @param errorMessage 에러메세지
     */
    @Override
    public void onFail(String errorMessage) {
        if (container.listener == null) return;
        container.listener.showEmptyStatus(EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR);
    }

    /**
     * @param errorMessage 에러메세지
     */
    @Override
    public void onServerError(int statusCode, String errorMessage) {
        if (container.listener == null) return;
        container.listener.showEmptyStatus(EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR);
    }

    /**
     * @param tag 태그
     */
    @Override
    public void onException(String tag, Exception e) {
        if (container.listener == null) return;
        container.listener.showEmptyStatus(EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR);
    }

    /**
     * 수신한 데이터를 쿠폰 위치 리스트로 설정
     * @param data 쿠폰 위치 리스트
     */
    @Override
    public void onSuccess(Object data) {
        showCoupons((List) data);
    }
}
