/*
 * Wraps a typed API callback and forwards each successful BaseResponse to an optional
 * PaymentResultCallback9. The response class and coupon listener are passed unchanged to the
 * parent.
 */
package app.ui;

public class CallbackRequest3 extends ApiResponseCallback6<BaseResponse> {
    public final ApiRepository2 repository;
    public final PaymentResultCallback9 resultCallback;

    public CallbackRequest3(ApiRepository2 repository, Class responseClass, CouponCallback2 listener, PaymentResultCallback9 resultCallback) {
        super(responseClass, listener);
        this.repository = repository;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        PaymentResultCallback9 resultCallback = this.resultCallback;
        // With no result callback the success is ignored, and failures are left to the parent
        // class.
        if (resultCallback != null) {
            resultCallback.deliverResult(result);
        }
    }
}
