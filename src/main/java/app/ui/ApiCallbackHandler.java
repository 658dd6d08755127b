/*
 * Turns a loader's four outcomes into updates on the host view of a MealTicketCouponPresenter.
 * Each callback boxes its arguments and passes them with a fixed key to one private method that
 * chooses a branch by remainder. Each handled branch first turns off the progress indicator and
 * then shows either the coupon or an error message. When the presenter has no host, nothing is
 * touched.
 */
package app.ui;

public class ApiCallbackHandler implements LoadCallback2 {
    public final MealTicketCouponPresenter presenter;

    public ApiCallbackHandler(MealTicketCouponPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    private Object dispatchCallback(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550:
                String message = (String) args[0];
                if (this.presenter.host != null) {
                    this.presenter.host.showProgress(false);
                    this.presenter.host.showErrorMessage(message);
                }
                break;
            case 7064:
                CouponResponse response = (CouponResponse) ((Object) args[0]);
                // The coupon is shown only when both the host and the presenter's couponModel
                // exist; otherwise even the progress indicator stays as it was.
                if (this.presenter.host != null && this.presenter.couponModel != null) {
                    this.presenter.host.showProgress(false);
                    this.presenter.host.showCoupon(response);
                }

                break;
            case 8623:
                message = (String) args[0];
                // Only the message is passed to the host; the error view looks the same as for a
                // plain failure.
                Exception exception = (Exception) args[1];
                if (this.presenter.host != null) {
                    this.presenter.host.showProgress(false);
                    this.presenter.host.showErrorMessage(message);
                }

                break;
            case 11438:
                ((Integer) args[0]).intValue();
                message = (String) args[1];
                if (this.presenter.host != null) {
                    this.presenter.host.showProgress(false);
                    this.presenter.host.showErrorMessage(message);
                }
                break;
        }
        return null;
    }

    @Override
    public void onFail(String message) {
        this.dispatchCallback(497880, message);
    }

    @Override
    public void onSuccess(Object result) {
        this.dispatchCallback(1098764, result);
    }

    @Override
    public void onException(String message, Exception exception) {
        this.dispatchCallback(481693, message, exception);
    }

    @Override
    public void onServerError(int code, String message) {
        // The status code is boxed into an Integer so it can travel through the Object varargs.
        this.dispatchCallback(617938, code, message);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.dispatchCallback(key, args);
    }
}
