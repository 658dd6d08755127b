/*
 * Contract for objects that accept selector-coded calls and handle coupon search requests.
 */
package app.ui;

public interface EventDispatcher2 {
    Object call(int t, Object... p);

    void handleEvent(CouponSearchRequest request);
}
