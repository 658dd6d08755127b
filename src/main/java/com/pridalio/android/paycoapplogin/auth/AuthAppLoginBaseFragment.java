/*
 * Runs the two-step login chain shared by the login fragments. getUserTokenInfos trades a simple
 * access token for user token info and checks that the response echoes a freshly generated state
 * value. doAppLoginPostActionsByWebView then calls MemberApi.setOnetimeCodeByToken, and on success
 * addSimpleAccount stores the account. Every failure ends in doPostActions(false), which shows a
 * fail message and finishes the activity, while success opens the confirm dialog. The one
 * exception is an IOException with no data connection: it hides the progress dialog and shows a
 * network message, leaving the activity open.
 */
package com.pridalio.android.paycoapplogin.auth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.pridalio.android.paycoapplogin.model.auth.AppLoginResponse;
import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.api.AuthApi;
import com.pridalio.android.paycoid.api.MemberApi;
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

import java.io.IOException;

import org.json.JSONObject;

/**
 * Base fragment for app login
 *
 */
public class AuthAppLoginBaseFragment extends BaseFragment {
    public static final String TAG = AuthAppLoginBaseFragment.class.getSimpleName();

    public void getUserTokenInfos( final String simpleAccessToken, final String serviceProviderCode, final String clientId, final String token,
                                    final LangType langType, final String mode ) {
        // This progress dialog is hidden in doPostActions, in either onFailure, or in onDestroy,
        // whichever comes first.
        ProgressDialogHelper.showProcessingDialog(getActivity(), langType);

        // A new state value is generated for each call, and the response must return exactly the
        // same string. For example, sending "abc" and receiving "abd" leads to
        // doPostActions(false).
        final String authState = AuthStateUtils.generateAuthState();

        // API 서버로부터 사용자 정보 조회
        AuthApi.getUserTokenInfos(simpleAccessToken, authState, true, new HttpExecutor.OnResponseListener<JSONObject>() {

            @Override
            public void onSuccess(ApiResult<JSONObject> response) {
                try {
                    JSONObject result = response.getData();

                    if (result != null) {
                        // getString throws if "state" is absent. The catch below turns that into a
                        // failure.
                        String resState = result.getString("state");

                        if (StringUtils.isBlank(resState) || !resState.equals(authState)) {
                            PaycoIdLoggerUtils.printError(TAG, response.getData(), "authState does not match.");
                            doPostActions( false, langType, mode );
                            return;
                        }

                        UserToken userToken = new UserToken(result);

                        // A response whose state matches but whose access token is blank is still
                        // treated as a failure.
                        if (!StringUtils.isBlank(userToken.getAccessToken())) {
                            // The user token's access token and display id become
                            // simpleAccessToken and id for the next step, together with the
                            // caller's original parameters.
                            doAppLoginPostActionsByWebView( userToken.getAccessToken(), userToken.getDisplayId(), serviceProviderCode, clientId, token, langType, mode );
                        } else {
                            PaycoIdLoggerUtils.printError(TAG, response.getData(), "AuthApi.getUserTokenInfos() API call not success:");
                            doPostActions( false, langType, mode );
                        }
                    } else {
                        PaycoIdLoggerUtils.printError(TAG, response.getData(), "AuthApi.getUserTokenInfos() API call not success:");
                        doPostActions( false, langType, mode );
                    }
                } catch (Exception e) {
                    // Any exception in this handler, including JSON parsing errors, ends the flow
                    // as a failure.
                    Logger.e(TAG, e.getMessage(), e);
                    doPostActions( false, langType, mode );
                }
            }

            @Override
            public void onFailure(Exception error) {
                ProgressDialogHelper.hideProcessingDialog();

                // Only an IOException while isDataConnected() is false takes the network-message
                // path. All other errors finish the activity through doPostActions.
                if (error instanceof IOException && !isDataConnected()) {
                    showMsgNetworkAvailable(langType);
                } else {
                    Logger.e(TAG, "AuthApi.getUserTokenInfos() API call onFailure():" + error.getLocalizedMessage());
                    doPostActions( false, langType, mode );
                }
            }
        });
    }

    /**
     * The work is posted through UiThreadHelper because it touches dialogs and the activity, and
     * it may be called from a network callback.
     */
    public void doPostActions( final boolean success, final LangType langType, final String mode ) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.hideProcessingDialog();

                if ( success ) {
                    showAuthAppLoginConfirmDialog( langType, mode );
                } else {
                    Activity activity = getActivity();
                    // If the activity is null or finishing, nothing is shown and finish is not
                    // called again.
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        displayMsg( AuthLocaleUtils.getStringLocaleLang( activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_msg) );
                        activity.finish();
                    }
                }
            }
        });
    }

    private void doAppLoginPostActionsByWebView( final String simpleAccessToken, final String id, final String serviceProviderCode, final String clientId, final String token,
                                      final LangType langType, final String mode ) {
        // The call sends this app's simple client id from PaycoIdConfig alongside the caller's
        // clientId and token.
        MemberApi.setOnetimeCodeByToken(
                serviceProviderCode,
                PaycoIdConfig.getSimpleClientId(),
                simpleAccessToken,
                clientId,
                token,
                new HttpExecutor.OnResponseListener<JSONObject>() {
            @Override
            public void onSuccess(ApiResult<JSONObject> response) {
                try {
                    AppLoginResponse appLoginResponse = new AppLoginResponse(response.getData());
                    // Only a successful AppLoginResponse moves on to saving the account. Any other
                    // result is a failure.
                    if (appLoginResponse.isSuccess()) {
                        addSimpleAccount( simpleAccessToken, id, langType, mode );
                    } else {
                        PaycoIdLoggerUtils.printError(TAG, response.getData(), "MemberApi.setOnetimeCodeByToken() API call not success:");
                        doPostActions( false, langType, mode );
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), e);
                    doPostActions( false, langType, mode );
                }
            }

            @Override
            public void onFailure(Exception error) {
                ProgressDialogHelper.hideProcessingDialog();

                if (error instanceof IOException && !isDataConnected()) {
                    showMsgNetworkAvailable(langType);
                } else {
                    Logger.e(TAG, "MemberApi.setOnetimeCodeByToken() API call onFailure():" + error.getLocalizedMessage());
                    doPostActions( false, langType, mode );
                }
            }
        });
    }

    /**
     * Saves the account and reports the outcome. A true result from AccountHelper.addSimpleAccount
     * means success, and false means failure.
     */
    private void addSimpleAccount( String simpleAccessToken, String id, LangType langType, String mode ) {
        boolean added;
        try {
            added = AccountHelper.addSimpleAccount(id, simpleAccessToken);
        } catch(SecurityException e) {
            Activity activity = getActivity();
            if (!ActivityUtils.activityNullOrFinishing(activity)) {
                Logger.e(TAG, AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_security_msg), e);
                // The toast appears only in debug builds. The log entry is written whenever the
                // activity is alive.
                if ( PaycoIdConfig.isDebugEnable() ) {
                    PaycoIdToast.makeText(activity, AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_security_msg),
                            Toast.LENGTH_LONG).show();
                }
            }
            // The exception is rethrown to onSuccess in doAppLoginPostActionsByWebView, whose
            // catch turns it into doPostActions(false).
            throw e;
        }

        if ( added ) {
            doPostActions( true, langType, mode );
        } else {
            doPostActions( false, langType, mode );
        }
    }

    /**
     * Passes langType and mode as the keys that AuthAppLoginConfirmDialogFragment reads in
     * onCreateView.
     */
    private void showAuthAppLoginConfirmDialog( LangType langType, String mode ) {
        AuthAppLoginConfirmDialogFragment authLoginCompleteDialogFragment = new AuthAppLoginConfirmDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("langType", langType);
        arguments.putString("mode", mode);
        authLoginCompleteDialogFragment.setArguments(arguments);

        Activity activity = getActivity();
        // The dialog is shown only while the activity is alive. Otherwise the flow ends silently.
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            authLoginCompleteDialogFragment.show(activity.getFragmentManager(), "com_pridalio_android_paycoid_applogin_confirm_dialog");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes any progress dialog still open from a pending request when this fragment is
        // destroyed.
        ProgressDialogHelper.hideProcessingDialog();
    }

}
