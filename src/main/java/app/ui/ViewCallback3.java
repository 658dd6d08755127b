/*
 * Extends CouponCallback2 with an onViewEvent callback for ResultResponse10 and redeclares its
 * dispatch method.
 */
package app.ui;

public interface ViewCallback3 extends CouponCallback2 {
    void onViewEvent(ResultResponse10 response);

    @Override
    Object dispatch(int code, Object... args);
}
