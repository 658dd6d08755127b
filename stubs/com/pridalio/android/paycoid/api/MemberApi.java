// Stand-in for the login SDK's com.pridalio.android.paycoid.api.MemberApi (member server calls of the
// sign-in service). The sign-in service is not reachable from this build: every call reports onFailure with a
// PaycoApiException on the SDK's API thread, as a failed call of the real API does.
package com.pridalio.android.paycoid.api;

import com.google.gson.JsonArray;
import com.pridalio.android.paycoid.http.HttpExecutor;
import com.pridalio.android.paycoid.http.PaycoApiExecutor;
import com.pridalio.android.paycoid.http.exception.PaycoApiException;

import org.json.JSONObject;

public final class MemberApi {

    private MemberApi() {
    }

    public static void sendLogAid(String aid, HttpExecutor.OnResponseListener<String> listener) {
        fail(listener, "sendLogAid");
    }

    public static void removeTokenByTokenList(String serviceProviderCode, JsonArray tokenList, boolean includeLoginId,
                                              String simpleToken, HttpExecutor.OnResponseListener<JSONObject> listener) {
        fail(listener, "removeTokenByTokenList");
    }

    public static void getTokenByOtherTokenWithSignature(String serviceProviderCode, String clientId, String clientSecret,
                                                         String token, String targetClientId, boolean isThirdParty,
                                                         boolean isSimpleLogin, HttpExecutor.OnResponseListener<JSONObject> listener) {
        fail(listener, "getTokenByOtherTokenWithSignature");
    }

    public static void getThirdPartyYn(String serviceProviderCode, String clientId, HttpExecutor.OnResponseListener<JSONObject> listener) {
        fail(listener, "getThirdPartyYn");
    }

    public static void getOnetimeCodeByToken(String serviceProviderCode, String clientId, String token, String targetClientId,
                                             String sdkVersion, HttpExecutor.OnResponseListener<JSONObject> listener) {
        fail(listener, "getOnetimeCodeByToken");
    }

    public static void setOnetimeCodeByToken(String serviceProviderCode, String clientId, String token, String targetClientId,
                                             String targetToken, HttpExecutor.OnResponseListener<JSONObject> listener) {
        fail(listener, "setOnetimeCodeByToken");
    }

    private static <T> void fail(final HttpExecutor.OnResponseListener<T> listener, final String api) {
        PaycoApiExecutor.mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(new PaycoApiException("sign-in member API not available: " + api));
            }
        });
    }
}
