/*
 * Callback contract for coupon loading results. It covers loaded, updated, refreshed and selected
 * responses, message, warning and error text, and a generic dispatch entry.
 */
package app.ui;

public interface CouponCallback2
{
    Object dispatch(int i, Object... args);

    void onLoaded(BaseResponse response);

    void onMessage(String message);

    void onWarning(String s);

    void onError(int requestId, String s);

    void onUpdate(BaseResponse response);

    void onRefresh(BaseResponse response);

    void onSelected(BaseResponse response);
}
