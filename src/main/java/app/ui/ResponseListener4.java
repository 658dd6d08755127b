/*
 * Callback contract that receives either a CouponInfo result or a bare failure.
 */
package app.ui;

public interface ResponseListener4 {

    void onResponse(CouponInfo result);

    void onFail();

    Object invokeAction(int key, Object... args);
}
