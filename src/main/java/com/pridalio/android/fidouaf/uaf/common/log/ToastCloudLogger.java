/*
 * Sends an error report to a remote log service through ToastCloudLogApi.sendErrorLog. Logger.e
 * calls this for every error it prints, so each locally logged error is also sent out.
 */
package com.pridalio.android.fidouaf.uaf.common.log;

import com.pridalio.android.fidouaf.uaf.common.api.ToastCloudLogApi;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrors;

public class ToastCloudLogger {
    public static final String TAG = "ToastCloudLogger";

    public static void error(String fromSubject, String message) {
        ToastCloudLogApi.sendErrorLog(fromSubject, message, new ApiCallbackString() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(String response, ApiErrorResult error) {
                // 네트워크 오류인 경우에는 로그를 남기지 않습니다.
                if (error.getErrorCode() != ApiErrors.ERROR_NETWORK.getErrorCode()) {
                    Logger.e(TAG, "ToastCloudLog sendErrorLog onFailure() response:" + response);
                }
            }
        });
    }
}
