/*
 * Handles one response code from CommonCodeEnum: handleError claims a failure only when the code
 * matches, and handleResult then logs the session key with the response body, starts
 * WebPageLauncher with the context and calls onFail on the request's callback if one is set.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.common.CommonCodeEnum;
import com.milevo.payapp.toast.logger.Log2;

public class ResultHandler32 implements PaymentCallback3 {
    /**
     * Computed once at class load, so it depends on MersenneRandom's state at that moment.
     */
    public static final String TAG = SingleKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x17ea));

    @Override
    public int getCode() {
        return CommonCodeEnum.CODE_INVALID_ACCESS_TOKEN_777777.code;
    }

    @Override
    public boolean handleError(int code, String message, PaymentRequest7 request) {
        return getCode() == code;
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 request) {
        Log2.i.printSend(TAG, AuthFlowManager.getInstance().getSessionKey() + request.responseBody);
        new WebPageLauncher().initialize(context);
        if (request.callback != null) {
            request.callback.onFail();
        }
    }
}
