/*
 * Exchanges an authorization code for user tokens, then registers an account through AccountHelper
 * and ends the hosting activity. getUserTokenInfos shows a processing dialog and calls AuthApi
 * with a locally generated state value, and it accepts the response only when that state comes
 * back unchanged. For AuthActionType.SIMPLE_ACCOUNT the returned token is added as an account and
 * the activity is finished. On the other path the login data is stored on the PaycoIdInstance
 * singleton, and the third-party flag is read from ServiceProviderPreference or fetched and cached
 * there. The service token is then exchanged for a second token through MemberApi, and that token
 * is added as an account. Success ends in doPostActions with successResultCode; failures after
 * login data is stored go through resetLoginData, which clears the stored login preference first.
 */
package com.pridalio.android.paycoid.auth;

import android.app.Activity;
import android.widget.Toast;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.api.AuthApi;
import com.pridalio.android.paycoid.api.MemberApi;
import com.pridalio.android.paycoid.base.BaseFragment;
import com.pridalio.android.paycoid.http.HttpExecutor.OnResponseListener;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.model.auth.UserToken;
import com.pridalio.android.paycoid.model.provider.ThirdPartyInfo;
import com.pridalio.android.paycoid.model.user.TokenResponse;
import com.pridalio.android.paycoid.preference.ServiceProviderPreference;
import com.pridalio.android.paycoid.util.ActivityUtils;
import com.pridalio.android.paycoid.util.AidUtils;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;
import com.pridalio.android.paycoid.util.AuthStateUtils;
import com.pridalio.android.paycoid.util.PaycoIdLoggerUtils;
import com.pridalio.android.paycoid.util.ProgressDialogHelper;
import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.UiThreadHelper;
import com.pridalio.android.paycoid.widget.PaycoIdToast;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Results reach the caller only through the hosting activity's setResult and finish, so the
 * fragment must still be attached when a callback completes for anything to be reported.
 */
public class AuthBaseFragment extends BaseFragment {

    public static final String TAG = AuthBaseFragment.class.getSimpleName();

    /**
     * failResultCode and successResultCode are handed unchanged to activity.setResult; extraInfo
     * is stored only on the non-simple path, and langType selects the language of the dialog and
     * messages shown.
     */
    public void getUserTokenInfos(String code, final String extraInfo, final int failResultCode, final int successResultCode, final AuthActionType authActionType, final LangType langType) {
        ProgressDialogHelper.showProcessingDialog(getActivity(), langType);
        // The state is kept in the callback's closure and compared at the state check below, so a
        // response that was not issued for this request is rejected.
        final String state = AuthStateUtils.generateAuthState();

        // get tokenInfos
        AuthApi.getUserTokenInfos(code, state, authActionType == AuthActionType.SIMPLE_ACCOUNT, new OnResponseListener<JSONObject>() {
            @Override
            public void onSuccess(ApiResult<JSONObject> responseBody) {
                try {
                    JSONObject jsonData = responseBody.getData();
                    // Missing data counts as failure. On the simple-account path a localized
                    // message is shown and the activity finishes without a result code; otherwise
                    // doPostActions reports failResultCode.
                    if (jsonData == null) {
                        ProgressDialogHelper.hideProcessingDialog();
                        PaycoIdLoggerUtils.printError(TAG, responseBody.getData(), "AuthApi.getUserTokenInfos() API call not success:");
                        if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                            Activity activity = getActivity();
                            if (!ActivityUtils.activityNullOrFinishing(activity)) {
                                displayMsg(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_simple_account_fail_msg));
                                activity.finish();
                            }
                        } else {
                            doPostActions(failResultCode);
                        }
                        return;
                    }

                    // Check state
                    String resultState = jsonData.getString("state");
                    // getString above throws when the key is absent, which lands in the catch
                    // block. A blank value, or one that differs even slightly (sent "abc",
                    // received "abd"), is also treated as failure.
                    if (StringUtils.isBlank(resultState) || !resultState.equals(state)) {
                        ProgressDialogHelper.hideProcessingDialog();
                        PaycoIdLoggerUtils.printError(TAG, responseBody.getData(), "authState does not match.");
                        if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                            Activity activity = getActivity();
                            if (!ActivityUtils.activityNullOrFinishing(activity)) {
                                displayMsg(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_simple_account_fail_msg));
                                activity.finish();
                            }
                        } else {
                            doPostActions(failResultCode);
                        }
                        return;
                    }

                    String accessToken;
                    String refreshToken;
                    long expireIn;
                    String clientKey;
                    // UserToken parses the token fields from the response, and its display id is
                    // used as the account's client key.
                    UserToken result = new UserToken(jsonData);
                    accessToken = result.getAccessToken();
                    refreshToken = result.getRefreshToken();
                    expireIn = result.getExpiresIn();
                    clientKey = result.getDisplayId();

                    // A response with a matching state but no access token is still a failure and
                    // follows the same two-way handling as the checks above.
                    if (StringUtils.isBlank(accessToken)) {
                        PaycoIdLoggerUtils.printError(TAG, responseBody.getData(), "AuthApi.getUserTokenInfos() API call not success:");
                        if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                            Activity activity = getActivity();
                            if (!ActivityUtils.activityNullOrFinishing(activity)) {
                                displayMsg(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_simple_account_fail_msg));
                                activity.finish();
                            }
                        } else {
                            doPostActions(failResultCode);
                        }
                        return;
                    }

                    if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                        addSimpleAccountByAccountManager(clientKey, accessToken, langType);
                    } else {
                        // Login data is stored before the token exchange because addSimpleAccount
                        // later reads the id from this instance, and every failure from here on
                        // clears it again through resetLoginData.
                        PaycoIdInstance.getInstance().setLoginData(accessToken, expireIn, refreshToken, clientKey);
                        PaycoIdInstance.getInstance().setExtraInfo(extraInfo);
                        saveSimpleToken(accessToken, failResultCode, successResultCode, langType);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), e);
                    ProgressDialogHelper.hideProcessingDialog();

                    if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                        Activity activity = getActivity();
                        if (!ActivityUtils.activityNullOrFinishing(activity)) {
                            displayMsg(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_simple_account_fail_msg));
                            activity.finish();
                        }
                    } else {
                        resetLoginData(failResultCode);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                ProgressDialogHelper.hideProcessingDialog();

                // An IOException while the device has no data connection only shows a network
                // message and returns, leaving the activity open so the user can retry instead of
                // getting a failure result.
                if (e instanceof IOException && !isDataConnected()) {
                    showMsgNetworkAvailable(langType);
                    return;
                }
                Logger.e(TAG, "AuthApi.getUserTokenInfos() API call onFailure():" + e.getLocalizedMessage());

                if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                    Activity activity = getActivity();
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        displayMsg(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_simple_account_fail_msg));
                        activity.finish();
                    }
                } else {
                    resetLoginData(failResultCode);
                }
            }
        });
    }

    /**
     * Asks the server whether the configured service provider and client id count as third party;
     * the answer arrives in the given listener.
     */
    public void checkThirdParty(OnResponseListener<JSONObject> onResponseListener) {
        MemberApi.getThirdPartyYn(PaycoIdConfig.getServiceProviderCode(), PaycoIdConfig.getClientId(), onResponseListener);
    }

    /**
     * ServiceProviderPreference caches the flag as a nullable Boolean: null means unknown, so it
     * is fetched once and stored, and later logins reuse the cached value without a network call.
     */
    private void saveSimpleToken(final String serviceAccessToken, final int failResultCode, final int successResultCode, final LangType langType) {
        final ServiceProviderPreference pref = ServiceProviderPreference.get();

        // check isThirdParty
        Boolean isThirdParty = pref.isThirdParty();
        if (isThirdParty == null) {
            checkThirdParty(new OnResponseListener<JSONObject>() {
                @Override
                public void onSuccess(ApiResult<JSONObject> responseBody) {

                    try {
                        ThirdPartyInfo info = new ThirdPartyInfo(responseBody.getData());

                        // Only "Y" and "N" are accepted and cached; any other value, including a
                        // missing one, leaves the preference unset and ends in failure.
                        if ("Y".equals(info.getThirdPartyYn())) {
                            pref.setThirdParty(true);
                            saveSimpleToken(serviceAccessToken, true, failResultCode, successResultCode, langType);

                        } else if ("N".equals(info.getThirdPartyYn())) {
                            pref.setThirdParty(false);
                            saveSimpleToken(serviceAccessToken, false, failResultCode, successResultCode, langType);

                        } else {
                            PaycoIdLoggerUtils.printError(TAG, responseBody.getData(), "MemberApi.getThirdPartyYn() API call not success:");
                            resetLoginData(failResultCode);
                        }
                    } catch (Exception e) {
                        PaycoIdLoggerUtils.printError(TAG, responseBody.getData(), "MemberApi.getThirdPartyYn() API call not success:");
                        resetLoginData(failResultCode);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    Logger.e(TAG, "MemberApi.getThirdPartyYn() API call not success:" + e.getMessage());
                    resetLoginData(failResultCode);
                }
            });

        } else {
            saveSimpleToken(serviceAccessToken, isThirdParty, failResultCode, successResultCode, langType);
        }
    }

    /**
     * Hides the dialog, then sets the result and finishes the activity. When the fragment is
     * detached nothing is reported.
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
     * The stored login preference is deleted before the result is reported, so a failed attempt
     * leaves no partial login behind.
     */
    private void resetLoginData(int resultCode) {
        PaycoIdInstance.getInstance().deleteLoginPreference();

        doPostActions(resultCode);
    }

    /**
     * Exchanges the service access token for a token issued to the configured simple client id,
     * signed with the client secret and marked with the resolved third-party flag.
     */
    private void saveSimpleToken(final String serviceAccessToken, final boolean isThirdParty, final int failResultCode, final int successResultCode, final LangType langType) {
        // get SimpleToken
        MemberApi.getTokenByOtherTokenWithSignature(PaycoIdConfig.getServiceProviderCode(), PaycoIdConfig.getClientId(), PaycoIdConfig.getClientSecret(), serviceAccessToken, PaycoIdConfig.getSimpleClientId(), isThirdParty, false, new OnResponseListener<JSONObject>() {
            @Override
            public void onSuccess(ApiResult<JSONObject> responseBody) {
                try {
                    // Any parse error here, or a missing token inside a successful response, is
                    // caught below and treated like an unsuccessful response.
                    TokenResponse tokenResponse = new TokenResponse(responseBody.getData());

                    // isSuccess
                    if (tokenResponse.isSuccess()) {
                        // AccountManager setting
                        addSimpleAccount(tokenResponse.getToken().getAccessToken(), failResultCode, successResultCode, langType);

                    } else {
                        PaycoIdLoggerUtils.printError(TAG, responseBody.getData(), "MemberApi.getTokenByOtherToken() API call not success:");
                        resetLoginData(failResultCode);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), e);
                    ProgressDialogHelper.hideProcessingDialog();
                    resetLoginData(failResultCode);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The network-down case mirrors getUserTokenInfos: a message is shown and the
                // activity stays open. Other errors clear the login data and report
                // failResultCode.
                ProgressDialogHelper.hideProcessingDialog();

                if (e instanceof IOException && !isDataConnected()) {
                    showMsgNetworkAvailable(langType);
                    return;
                }
                Logger.e(TAG, "MemberApi.getTokenByOtherToken() API call onFailure():" + e.getLocalizedMessage());
                resetLoginData(failResultCode);
            }
        });
    }

    /**
     * Runs on the UI thread via UiThreadHelper. After the account is added the dialog is hidden
     * and the activity is finished without setting a result code.
     */
    private void addSimpleAccountByAccountManager(final String clientKey, final String accessToken, final LangType langType) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AccountHelper.addSimpleAccount(clientKey, accessToken);

                } catch (SecurityException e) {
                    Activity activity = getActivity();
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        // 1. security exception
                        Logger.e(TAG, AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_security_msg), e);

                        // The toast appears only when debug is enabled in the configuration;
                        // otherwise the security failure is only logged.
                        if (PaycoIdConfig.isDebugEnable()) {
                            PaycoIdToast.makeText(activity, AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_security_msg), Toast.LENGTH_LONG).show();
                        }
                    }
                    // Rethrowing means the dialog hiding and finishing below are skipped, and the
                    // exception leaves run().
                    throw e;
                }

                ProgressDialogHelper.hideProcessingDialog();

                Activity activity = getActivity();
                if (!ActivityUtils.activityNullOrFinishing(activity)) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Adds the account under the id held by PaycoIdInstance. The boolean result from AccountHelper
     * decides between the success and failure result codes.
     */
    private void addSimpleAccount(final String accessToken, final int failResultCode, final int successResultCode, final LangType langType) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();

                boolean result;
                try {
                    result = AccountHelper.addSimpleAccount(PaycoIdInstance.getInstance().getId(), accessToken);

                } catch (SecurityException e) {
                    if (activity != null) {
                        // 1. security exception
                        Logger.e(TAG, AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_security_msg), e);

                        if (PaycoIdConfig.isDebugEnable()) {
                            PaycoIdToast.makeText(activity, AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_security_msg), Toast.LENGTH_LONG).show();
                        }
                    }
                    throw e;
                }

                if (result) {
                    // The login data is completed with the value AccountHelper.getAmCreated
                    // returns for the same id, so it is read only after the account was added.
                    PaycoIdInstance.getInstance().setLoginDataByPostActions(AccountHelper.getAmCreated(PaycoIdInstance.getInstance().getId()));

                    // AID Log 전송
                    if (activity != null) {
                        // sendLogAid needs the activity, so it is skipped when the fragment is
                        // detached, while the result is still reported.
                        AidUtils.sendLogAid(activity);
                    }

                    doPostActions(successResultCode);

                } else {
                    // A false result from AccountHelper clears the stored login data and reports
                    // failResultCode.
                    resetLoginData(failResultCode);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the processing dialog when the fragment is destroyed, so it does not stay on
        // screen if a request is still pending.
        ProgressDialogHelper.hideProcessingDialog();
    }
}
