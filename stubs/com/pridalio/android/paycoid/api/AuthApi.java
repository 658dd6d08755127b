// Stand-in for the login SDK's com.pridalio.android.paycoid.api.AuthApi (OAuth calls of the sign-in
// service). The sign-in service is not reachable from this build: every call reports onFailure with a
// PaycoApiException on the SDK's API thread, as a failed call of the real API does.
package com.pridalio.android.paycoid.api;

import com.pridalio.android.paycoid.http.HttpExecutor;
import com.pridalio.android.paycoid.http.PaycoApiExecutor;
import com.pridalio.android.paycoid.http.exception.PaycoApiException;

import org.json.JSONObject;

public final class AuthApi {

    private AuthApi() {
    }

    public static void getUserTokenInfos(String code, String state, boolean isSimpleAccount,
                                         HttpExecutor.OnResponseListener<JSONObject> listener) {
        fail(listener, "getUserTokenInfos");
    }

    public static void logout(String clientId, String clientSecret, String accessToken,
                              HttpExecutor.OnResponseListener<JSONObject> listener) {
        fail(listener, "logout");
    }

    private static <T> void fail(final HttpExecutor.OnResponseListener<T> listener, final String api) {
        PaycoApiExecutor.mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(new PaycoApiException("sign-in auth API not available: " + api));
            }
        });
    }
}
