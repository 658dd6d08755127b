/*
 * Matches responses whose code equals ResultCodes2.CODE_777776; on a match handleResult logs the
 * session key with the response body, starts WebPageLauncher and calls onFail if a callback is
 * set.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.toast.logger.Log2;

public class ResultHandler9 implements PaymentCallback3 {
    @Override
    public int getCode() {
        return ResultCodes2.CODE_777776;
    }

    @Override
    public boolean handleError(int code, String message, PaymentRequest7 request) {
        // message and request are ignored; only the numeric code decides.
        return getCode() == code;
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 request) {
        Log2.i.printSend(ResultHandler9.class.getSimpleName(), AuthFlowManager.getInstance().getSessionKey() + request.responseBody);
        new WebPageLauncher().initialize(context);
        if (request.callback != null) {
            request.callback.onFail();
        }
    }
}
