/*
 * Sends an error report to a remote logging service through NeloApi.sendErrorLog and does not wait
 * for the result. Success is ignored, and a failure is written to the local log only when it is
 * not a network error.
 */
package com.pridalio.android.fidouaf.uaf.common.log;

import com.pridalio.android.fidouaf.uaf.common.api.NeloApi;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrors;

public class NeloLogger {
    public static final String TAG = "NeloLogger";

    public static void error(String fromSubject, String message) {
        NeloApi.sendErrorLog(fromSubject, message, new ApiCallbackString() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(String response, ApiErrorResult error) {
                // 네트워크 오류인 경우에는 로그를 남기지 않습니다.
                if (error.getErrorCode() != ApiErrors.ERROR_NETWORK.getErrorCode()) {
                    // Logger.e also passes this message to ToastCloudLogger.error, so the failure
                    // is reported remotely through that other channel.
                    Logger.e(TAG, "nelo2 sendErrorLog onFailure() response:" + response);
                }
            }
        });
    }
}
