/*
 * Callback interface extending EventCallback8 for a request's raw result, a success carrying
 * PointRefundErrorInfo and a failure carrying ApiResultData.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

public interface ResultCallback10 extends EventCallback8 {
    void onResult(ResultResponse9 response);

    void onSuccess(PointRefundErrorInfo data);

    void onFailure(ApiResultData error);

    @Override
    Object dispatch(int opId, Object... args);
}
