/*
 * Routes the results of an issued-coupon load to the presenter's callback. Every path first checks
 * that the callback exists and the presenter is not checked; if either fails, the result is
 * dropped. It then stops loading and shows either the coupon message or the error text.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.IssuedCoupon;

public class CouponCallback3 implements LoadCallback2 {
    public final TargetCouponPresenter presenter;

    public CouponCallback3(TargetCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(String msg) {
        if (this.presenter.callback != null && !this.presenter.isChecked()) {
            this.presenter.callback.setLoading(false);
            this.presenter.callback.showError(msg);
        }
    }

    @Override
    public void onSuccess(Object object) {
        IssuedCoupon obj = (IssuedCoupon) object;
        if (this.presenter.callback != null && !this.presenter.isChecked()) {
            this.presenter.callback.setLoading(false);

            // A coupon whose message is missing or blank ends loading without showing anything.
            if (obj.getCoupon() != null && !StringUtils2.isBlank(obj.coupon.message)) {
                this.presenter.callback.showCouponMessage(obj.coupon.message);
            }
        }
    }

    @Override
    public void onException(String msg, Exception e) {
        if (this.presenter.callback != null && !this.presenter.isChecked()) {
            this.presenter.callback.setLoading(false);
            this.presenter.callback.showError(msg);
        }
    }

    @Override
    public void onServerError(int code, String errors) {
        if (this.presenter.callback != null && !this.presenter.isChecked()) {
            this.presenter.callback.setLoading(false);
            // The server error code is ignored, and only the errors text is shown.
            this.presenter.callback.showError(errors);
        }
    }

}
