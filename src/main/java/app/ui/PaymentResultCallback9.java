/*
 * Callback contract that receives a BaseResponse and also exposes keyed dispatch.
 */
package app.ui;

public interface PaymentResultCallback9 extends CouponCallback2 {
    void deliverResult(BaseResponse response);

    @Override
    Object dispatch(int dispatchKey, Object... args);
}
