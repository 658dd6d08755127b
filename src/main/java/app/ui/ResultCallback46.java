/*
 * Callback interface that adds a result-data method to CouponCallback2 and restates its dispatch.
 */
package app.ui;

public interface ResultCallback46 extends CouponCallback2 {
    void onResultData(ResultResponse36 resultResponse);

    @Override
    Object dispatch(int id, Object... args);
}
