/*
 * Exchanges an authorization code for a user token, trades that token's access token for a
 * one-time code, optionally stores an account on the device, and then finishes the host activity
 * with a result code. getUserTokenInfos starts the chain and shows a progress dialog, which later
 * steps hide through doPostActions, doPostActionsBySuccess or the network-failure branches. The
 * extras carried to the final result come from an intent built by makeIntentByActivityResult,
 * which doPostActionsBySuccess reads back under the same keys. Most failures finish the activity
 * with the caller's failure code, but an IOException while no data connection exists shows a
 * network message and leaves the activity open.
 */
package com.pridalio.android.paycologin.auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.api.AuthApi;
import com.pridalio.android.paycoid.api.MemberApi;
import com.pridalio.android.paycoid.auth.AuthCallbackResultCodeOffset;
import com.pridalio.android.paycoid.auth.PaycoIdConfig;
import com.pridalio.android.paycoid.base.BaseFragment;
import com.pridalio.android.paycoid.http.HttpExecutor;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.model.auth.UserToken;
import com.pridalio.android.paycoid.util.ActivityUtils;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;
import com.pridalio.android.paycoid.util.AuthStateUtils;
import com.pridalio.android.paycoid.util.PaycoIdLoggerUtils;
import com.pridalio.android.paycoid.util.ProgressDialogHelper;
import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.UiThreadHelper;
import com.pridalio.android.paycoid.widget.PaycoIdToast;
import com.pridalio.android.paycoapplogin.model.auth.AppLoginResponse;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 인증 Fragment의 extends해서 사용하는 기본 fragment
 *
 */
public class AuthLoginBaseFragment extends BaseFragment {

    public static final String TAG = "AuthLoginBaseFragment";

    /**
     * Entry point of the login chain. resCodeFail is the result code set on every failure path,
     * and activityResultData must carry the extras that doPostActionsBySuccess copies, as built by
     * makeIntentByActivityResult.
     */
    public void getUserTokenInfos(String code, final String targetClientId, final String paycoLoginSdkVersion,
                                  final Intent activityResultData, final int resCodeFail, final int resCodeSuccess,
                                  final LangType langType) {

        ProgressDialogHelper.showProcessingDialog(getActivity(), langType);
        // A fresh state is generated for each call, and the response must echo exactly this value,
        // so a response meant for another request cannot complete this login.
        final String state = AuthStateUtils.generateAuthState();

        AuthApi.getUserTokenInfos(code, state, true, new HttpExecutor.OnResponseListener<JSONObject>() {
            @Override
            public void onSuccess(ApiResult<JSONObject> result) {

                try {
                    JSONObject data = result.getData();
                    // A missing payload finishes the activity with the failure code instead of
                    // going on to read fields from it.
                    if (data == null) {
                        PaycoIdLoggerUtils.printError(TAG, result.getData(), "AuthApi.getUserTokenInfos() API call not success:");
                        doPostActions(resCodeFail);
                        return;
                    }

                    // getString throws a JSONException when "state" is absent, and the catch below
                    // turns that into the failure code.
                    String resultState = data.getString("state");
                    // A blank or different state fails the login. For example, if "abc" was sent
                    // and "abd" comes back, the equals check is false and the activity finishes
                    // with resCodeFail.
                    if (StringUtils.isBlank(resultState) || !resultState.equals(state)) {
                        PaycoIdLoggerUtils.printError(TAG, result.getData(), "AuthState does not match.");
                        doPostActions(resCodeFail);
                        return;
                    }

                    UserToken userToken = new UserToken(data);
                    if (StringUtils.isBlank(userToken.getAccessToken())) {
                        PaycoIdLoggerUtils.printError(TAG, result.getData(), "AuthApi.getUserTokenInfos() API call not success:");
                        doPostActions(resCodeFail);
                        return;
                    }

                    // The progress dialog stays visible here, because the second request hides it
                    // only when its own chain ends.
                    getOnetimeCodeBySimpleToken(userToken.getDisplayId(), userToken.getAccessToken(), targetClientId,
                                    paycoLoginSdkVersion, activityResultData, resCodeFail, resCodeSuccess, langType);
                } catch (Exception e) {
                    // Any exception while parsing the response ends the flow with the failure code
                    // rather than escaping the callback.
                    Logger.e(TAG, e.getMessage(), e);
                    doPostActions(resCodeFail);
                }
            }

            @Override
            public void onFailure(Exception e) {

                ProgressDialogHelper.hideProcessingDialog();

                // Only an IOException while the device reports no data connection shows the
                // network message. In that branch the activity is not finished, so the user stays
                // on the screen; every other failure finishes it.
                if (e instanceof IOException && !isDataConnected()) {
                    showMsgNetworkAvailable(langType);
                } else {
                    Logger.e(TAG, "AuthApi.getUserTokenInfos() API call onFailure():" + e.getLocalizedMessage());
                    doPostActions(resCodeFail);
                }
            }
        });
    }

    /**
     * If the fragment is no longer attached, getActivity returns null and only the dialog is
     * hidden, so no result is set.
     */
    public void doPostActions(int resultCode) {

        ProgressDialogHelper.hideProcessingDialog();

        Activity activity = getActivity();

        if (activity != null) {
            activity.setResult(resultCode);
            activity.finish();
        }
    }

    /**
     * Copies the five caller extras from activityResultData next to the one-time code and id. The
     * result code comes from ONETIME_SUCCESS.toResultCode applied to the SDK version extra, so the
     * code the caller sees depends on that version string.
     */
    public void doPostActionsBySuccess(String onetimeCode, String id, Intent activityResultData) {

        ProgressDialogHelper.hideProcessingDialog();

        Intent intent = new Intent();
        intent.putExtra("onetimeCode", onetimeCode);
        intent.putExtra("id", id);
        intent.putExtra("serviceProviderCode", activityResultData.getStringExtra("serviceProviderCode"));
        intent.putExtra("clientId", activityResultData.getStringExtra("clientId"));
        intent.putExtra("clientPackageName", activityResultData.getStringExtra("clientPackageName"));
        intent.putExtra("appName", activityResultData.getStringExtra("appName"));
        intent.putExtra("paycoLoginSdkVersion", activityResultData.getStringExtra("paycoLoginSdkVersion"));
        Activity activity = getActivity();

        if (activity != null) {
            activity.setResult(AuthCallbackResultCodeOffset.ONETIME_SUCCESS.toResultCode(activityResultData.getStringExtra("paycoLoginSdkVersion")), intent);
            activity.finish();
        }
    }

    private void getOnetimeCodeBySimpleToken(final String id, final String simpleAccessToken, final String targetClientId, final String paycoLoginSdkVersion,
                                             final Intent activityResultData, final int resCodeFail, final int resCodeSuccess, final LangType langType) {

        // Requests a one-time code for targetClientId, using the configured simple service
        // provider code and client id together with the access token from the first step.
        MemberApi.getOnetimeCodeByToken(PaycoIdConfig.getSimpleServiceProviderCode(), PaycoIdConfig.getSimpleClientId(), simpleAccessToken, targetClientId, paycoLoginSdkVersion, new HttpExecutor.OnResponseListener<JSONObject>() {

            @Override
            public void onSuccess(ApiResult<JSONObject> result) {

                try {
                    AppLoginResponse userOnetimeCode = new AppLoginResponse(result.getData());
                    // Both the success flag and a non-blank one-time code are required. A success
                    // response with a blank code still counts as a failure.
                    if (userOnetimeCode.isSuccess() && StringUtils.isNotBlank(userOnetimeCode.getOnetimeCode())) {
                        // When the device allows adding an account, success is reported only after
                        // the account is stored; otherwise the one-time code is returned straight
                        // away.
                        if (AccountHelper.isPossibleAddSimpleAccount()) {
                            addSimpleAccount(id, simpleAccessToken, userOnetimeCode, activityResultData, resCodeFail, resCodeSuccess, langType);
                        } else {
                            doPostActionsBySuccess(userOnetimeCode.getOnetimeCode(), id, activityResultData);
                        }
                    } else {
                        PaycoIdLoggerUtils.printError(TAG, result.getData(), "MemberApi.getOnetimeCodeByToken() API call not success:");
                        doPostActions(resCodeFail);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), e);
                    doPostActions(resCodeFail);
                }
            }

            @Override
            public void onFailure(Exception e) {

                ProgressDialogHelper.hideProcessingDialog();

                if (e instanceof IOException && !isDataConnected()) {
                    showMsgNetworkAvailable(langType);
                } else {
                    Logger.e(TAG, "MemberApi.getOnetimeCodeByToken() API call onFailure():" + e.getLocalizedMessage());
                    doPostActions(resCodeFail);
                }
            }
        });
    }

    private void addSimpleAccount(final String id, final String simpleAccessToken, final AppLoginResponse userOnetimeCode,
                                  final Intent activityResultData, final int resCodeFail, final int resCodeSuccess, final LangType langType) {

        // The account is added on the UI thread. The Runnable itself finishes the activity with
        // success or failure, so this method returns before the outcome is known.
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isAddSimpleAccount;

                try {
                    isAddSimpleAccount = AccountHelper.addSimpleAccount(id, simpleAccessToken);
                } catch (SecurityException e) {
                    Activity activity = getActivity();
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        Logger.e(TAG, AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_security_msg), e);
                        if (PaycoIdConfig.isDebugEnable()) {
                            PaycoIdToast.makeText(activity,
                                AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_security_msg),
                                Toast.LENGTH_LONG).show();
                        }
                    }
                    throw e;
                }

                if (isAddSimpleAccount) {
                    doPostActionsBySuccess(userOnetimeCode.getOnetimeCode(), id, activityResultData);
                } else {
                    // A false return ends with the failure code even though a one-time code was
                    // already obtained.
                    doPostActions(resCodeFail);
                }
            }
        });
    }

    /**
     * Packs the five caller values under the keys that doPostActionsBySuccess reads back, so the
     * keys here and there must stay in step.
     */
    public Intent makeIntentByActivityResult(String serviceProviderCode, String clientId, String clientPackageName,
                                             String appName, String paycoLoginSdkVersion) {

        Intent intent = new Intent();
        intent.putExtra("serviceProviderCode", serviceProviderCode);
        intent.putExtra("clientId", clientId);
        intent.putExtra("clientPackageName", clientPackageName);
        intent.putExtra("appName", appName);
        intent.putExtra("paycoLoginSdkVersion", paycoLoginSdkVersion);

        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the dialog when the fragment is destroyed, so a dialog shown by a request still in
        // flight is dismissed along with the fragment.
        ProgressDialogHelper.hideProcessingDialog();
    }

}
