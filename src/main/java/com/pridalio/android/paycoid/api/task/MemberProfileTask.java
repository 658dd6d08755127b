/*
 * Fetches a member profile from the Payco friends API and reports the outcome to a listener on the
 * UI thread. The constructor fixes the POST request and the listener, and execute sends that
 * request asynchronously against a base URL supplied by the caller. Each outcome path below makes
 * one listener call: a profile on success, or a PaycoIdError for an unsuccessful result code, for
 * missing data, or for an exception from the executor.
 */
package com.pridalio.android.paycoid.api.task;

import com.pridalio.android.paycoid.OnMemberProfileListener;
import com.pridalio.android.paycoid.PaycoIdError;
import com.pridalio.android.paycoid.env.UrlManager;
import com.pridalio.android.paycoid.http.HttpExecutor;
import com.pridalio.android.paycoid.http.PaycoApiExecutor;
import com.pridalio.android.paycoid.http.PaycoResponseParsers;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.http.request.DefaultHttpRequest;
import com.pridalio.android.paycoid.http.request.HttpRequest;
import com.pridalio.android.paycoid.http.response.factory.PaycoHttpResponseFactory;
import com.pridalio.android.paycoid.model.user.PaycoMemberProfile;
import com.pridalio.android.paycoid.util.UiThreadHelper;
import com.pridalio.android.paycoid.util.Validate;

public class MemberProfileTask implements PaycoLoginApiTask {

    public static final String TAG = "MemberProfileTask";

    /**
     * Public and mutable, so it can be replaced or cleared after construction, which is why
     * execute checks it again.
     */
    public HttpRequest mHttpRequest;
    public OnMemberProfileListener mOnMemberProfileListener;

    /**
     * The sid goes in the client_id header and the access token in its own header; no body is set
     * here, even though the content type is declared as JSON.
     */
    public MemberProfileTask(String sid, String accessToken, OnMemberProfileListener listener) {
        mHttpRequest = new DefaultHttpRequest.Builder("POST")
                .path(UrlManager.buildPath("payco", "friends", "find_member_v2.json"))
                .addHeader("client_id", sid)
                .addHeader("access_token", accessToken)
                .addHeader("Content-Type", "application/json")
                .build();
        mOnMemberProfileListener = listener;
    }

    @Override
    public void execute(String baseUrl) {
        // Both the request and a non-empty base URL must hold before anything is sent.
        Validate.notNull(mHttpRequest, "http request must not be null to execute flow.");
        Validate.notNullOrEmpty(baseUrl, "base url must not be null to execute flow.");

        // A new executor is created on each call and bound to the given base URL, so the same task
        // object can be run against different hosts.
        PaycoApiExecutor apiExecutor = new PaycoApiExecutor(baseUrl);
        apiExecutor.executeAsync(
                mHttpRequest,
                new PaycoResponseParsers.MemberProfileParser(),
                new PaycoHttpResponseFactory<PaycoMemberProfile>(),
                new HttpExecutor.OnResponseListener<PaycoMemberProfile>() {
                    @Override
                    public void onSuccess(ApiResult<PaycoMemberProfile> response) {
                        // A delivered response can still carry a failing result code; it is
                        // reported with the server's code and message, and any profile data is
                        // ignored.
                        if (response.isSuccessful() == false) {
                            callMemberProfileFailureListenerOnUiThread(PaycoIdError.makePaycoApiResponseFail(
                                    response.getResultCode(), response.getResultMessage()));
                            return;
                        }

                        final PaycoMemberProfile result = response.getData();
                        // A successful result without data becomes a login error that keeps the
                        // server code and message plus a fixed explanation, so the success
                        // callback never receives a null profile.
                        if (result != null) {
                            callMemberProfileSuccessListenerOnUiThread(result);
                        } else {
                            callMemberProfileFailureListenerOnUiThread(
                                    PaycoIdError.makePaycoLoginError(
                                            response.getResultCode(),
                                            response.getResultMessage(),
                                            "result data is empty."));
                        }
                    }

                    // Only the exception's localized message reaches the listener here, because no
                    // result code is available on this path.
                    @Override
                    public void onFailure(Exception e) {
                        callMemberProfileFailureListenerOnUiThread(
                                new PaycoIdError(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Posting through the UI-thread helper lets the listener touch views whichever thread the
     * executor calls back on; the profile is final so the Runnable can capture it.
     */
    private void callMemberProfileSuccessListenerOnUiThread(final PaycoMemberProfile memberProfile) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mOnMemberProfileListener.onMemberProfile(memberProfile);
            }
        });
    }

    private void callMemberProfileFailureListenerOnUiThread(final PaycoIdError paycoLoginError) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mOnMemberProfileListener.onFail(paycoLoginError);
            }
        });
    }

}
