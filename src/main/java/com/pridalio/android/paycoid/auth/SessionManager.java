/*
 * Runs the login, sign-up, account-recovery and logout flows. Each login-style call stores the
 * caller's OnLoginListener in sessionStatusCallback and asks PaycoIdNavigator to open a screen;
 * onActivityResult later turns that screen's request and result codes into calls on the stored
 * listeners. Logout either goes straight through PaycoIdInstance or, for viewLogout, through
 * another screen whose result is routed the same way. The token and id getters read
 * PaycoIdInstance only while it reports a login. The host activity must forward its
 * onActivityResult here before any of these listeners can fire.
 */
package com.pridalio.android.paycoid.auth;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.paycoid.OnLoginListener;
import com.pridalio.android.paycoid.OnLogoutListener;
import com.pridalio.android.paycoid.OnMemberProfileListener;
import com.pridalio.android.paycoid.OnPreLogoutListener;
import com.pridalio.android.paycoid.OnViewLogoutListener;
import com.pridalio.android.paycoid.PaycoIdError;
import com.pridalio.android.paycoid.PaycoIdExtraInfo;
import com.pridalio.android.paycoid.PaycoIdExtraResult;
import com.pridalio.android.paycoid.PaycoIdManagerConfiguration;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.api.task.MemberProfileTask;
import com.pridalio.android.paycoid.env.UrlManager;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;
import com.pridalio.android.paycoid.util.JsonUtils;

public class SessionManager {

    public static final String TAG = "SessionManager";

    /**
     * Static, so a configuration set through any instance is seen by every SessionManager.
     */
    public static PaycoIdManagerConfiguration paycoIdManagerConfiguration = null;

    /**
     * Holds the listeners stored by the latest login, join, findId, findPassword or viewLogout
     * call, and onActivityResult reads them. A second call made before the first screen returns
     * replaces the first caller's listener.
     */
    public SessionStatusCallback sessionStatusCallback = new SessionStatusCallback();

    public SessionManager() {

    }

    public void setPaycoIdManagerConfiguration(PaycoIdManagerConfiguration configuration) {
        SessionManager.paycoIdManagerConfiguration = configuration;
    }

    public void login(Activity activity, PaycoIdExtraInfo extraInfo, OnLoginListener listener) {

        initCheckParams(activity, listener);

        sessionStatusCallback.onLoginListener = listener;

        // The simple login screen opens when AccountHelper reports saved simple accounts;
        // otherwise login goes through the web view.
        if (AccountHelper.isExistSimpleAccounts()) {
            PaycoIdNavigator.goSimpleLogin(activity, extraInfo);
        } else {
            PaycoIdNavigator.goWebViewLogin(activity, extraInfo);
        }
    }

    /**
     * join, findId and findPassword follow the same steps as login but always open a web view
     * page, and their results arrive through onActivityResult.
     */
    public void join(Activity activity, PaycoIdExtraInfo extraInfo, OnLoginListener listener) {
        initCheckParams(activity, listener);
        sessionStatusCallback.onLoginListener = listener;

        PaycoIdNavigator.goWebViewJoin(activity, extraInfo);
    }

    public void findId(Activity activity, PaycoIdExtraInfo extraInfo, OnLoginListener listener) {

        initCheckParams(activity, listener);
        sessionStatusCallback.onLoginListener = listener;

        PaycoIdNavigator.goWebViewFindId(activity, extraInfo);
    }

    public void findPassword(Activity activity, PaycoIdExtraInfo extraInfo, OnLoginListener listener) {

        initCheckParams(activity, listener);
        sessionStatusCallback.onLoginListener = listener;

        PaycoIdNavigator.goWebViewFindPassword(activity, extraInfo);
    }

    public void logout(OnLogoutListener listener) {

        if (listener == null) {
            Logger.e(TAG, "OnLogoutListener can't be null");
            return;
        }

        // The listener goes to PaycoIdInstance; this method stores nothing in
        // sessionStatusCallback.
        PaycoIdInstance.getInstance().doLogoutByApi(listener);
    }

    public void viewLogout(Activity activity, OnViewLogoutListener onViewLogoutListener, OnPreLogoutListener onPreLogoutListener) {

        if (onViewLogoutListener == null) {
            Logger.e(TAG, "onViewLogoutListener can't be null");
            return;
        }

        if (activity == null) {
            Logger.e(TAG, "You must initialize the PaycoIdManager instance with you current Activity.");
            return;
        }

        // Nothing is stored and no screen opens unless PaycoIdInstance reports a login.
        if (!PaycoIdInstance.getInstance().isLogin()) {
            Logger.e(TAG, "You are not logged in before calling viewLogout() method");
            return;
        }

        // A null pre-logout listener leaves any one stored by an earlier call in place.
        if (onPreLogoutListener != null) {
            sessionStatusCallback.onPreLogoutListener = onPreLogoutListener;
        }

        sessionStatusCallback.onViewLogoutListener = onViewLogoutListener;

        PaycoIdNavigator.viewLogout(activity);
    }

    public void logoutByEasy(OnLogoutListener listener) {

        if (listener == null) {
            Logger.e(TAG, "OnLogoutListener can't be null");
            return;
        }

        PaycoIdInstance.getInstance().doLogoutByEasy(listener);
    }

    /**
     * Returns an empty string instead of a token while not logged in; getLoginId behaves the same
     * way for the id.
     */
    public String getAccessToken() {

        String accessToken = "";

        if (PaycoIdInstance.getInstance().isLogin()) {
            accessToken = PaycoIdInstance.getInstance().getAccessToken();
        }

        return accessToken;
    }

    public String getLoginId() {

        String id = "";

        if (PaycoIdInstance.getInstance().isLogin()) {
            id = PaycoIdInstance.getInstance().getId();
        }

        return id;
    }

    /**
     * Only writes log messages. A null listener is reported and the activity check is then
     * skipped, so at most one message is written per call.
     */
    private void initCheckParams(Activity activity, OnLoginListener onLoginListener) {
        if (onLoginListener == null) {
            Logger.e(TAG, "OnLoginListener can't be null.");
            return;
        }

        if (activity == null) {
            Logger.e(TAG, "You must initialize the PaycoIdManager instance with you current Activity");
        }
    }

    /**
     * Returns true for every request and result code, including ones no branch handles. Any
     * exception, for example from a listener that was never stored, is logged rather than passed
     * to the host activity.
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

        try {
            Logger.i(TAG, "SessionManager onActivityResult():requestCode=" + requestCode + "|resultCode=" + resultCode);

            // Login and join share one branch, so a fail code from either screen reaches the same
            // OnLoginListener. Result codes other than the four checked here fire nothing.
            if (requestCode == AuthCallbackRequestCodeOffset.LOGIN.toRequestCode() || requestCode == AuthCallbackRequestCodeOffset.JOIN.toRequestCode()) {

                if (resultCode == Activity.RESULT_CANCELED) {
                    doPostActionsByCancel();
                } else if (resultCode == Activity.RESULT_OK) {
                    doPostActions(true, activity, Activity.RESULT_OK);
                } else if (resultCode == AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode()) {
                    doPostActions(false, activity, R.string.com_pridalio_android_paycoid_auth_login_fail_msg);
                } else if (resultCode == AuthCallbackResultCodeOffset.JOIN_FAIL.toResultCode()) {
                    doPostActions(false, activity, R.string.com_pridalio_android_paycoid_auth_join_fail_msg);
                }
            } else if (requestCode == AuthCallbackRequestCodeOffset.VIEW_LOGOUT.toRequestCode()) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    sessionStatusCallback.onViewLogoutListener.onCancel();
                } else if (resultCode == AuthCallbackResultCodeOffset.VIEW_LOGOUT_SUCCESS.toResultCode()) {

                    sessionStatusCallback.onViewLogoutListener.onLogout();

                } else if (resultCode == AuthCallbackResultCodeOffset.VIEW_LOGOUT_FAIL.toResultCode()) {
                    sessionStatusCallback.onViewLogoutListener.onFail(makePaycoIdError(activity, R.string.com_pridalio_android_paycoid_auth_logout_fail_msg));
                }
            }

        } catch (Exception ex) {
            Logger.e(TAG, "SessionManager onActivityResult() error:" + ex.getMessage(), ex);
        }
        return true;
    }

    /**
     * Non-static inner class holding one listener per flow; each reset method clears only its own
     * field.
     */
    public class SessionStatusCallback {

        public OnLoginListener onLoginListener = null;
        public OnLogoutListener onLogoutListener = null;

        public OnViewLogoutListener onViewLogoutListener = null;
        public OnPreLogoutListener onPreLogoutListener = null;

        public void resetOnLoginListener() {
            onLoginListener = null;
        }

        public void resetOnLogoutListener() {
            onLogoutListener = null;
        }

        public void resetOnPreLogoutListener() {
            onPreLogoutListener = null;
        }

        public void resetOnViewLogoutListener() {
            onViewLogoutListener = null;
        }
    }

    /**
     * Builds a MemberProfileTask from the client credentials and listener and runs it against
     * UrlManager's API gateway base URL. The listener is handed to the task and is not stored in
     * sessionStatusCallback.
     */
    public void getMemberProfile(String clientId, String clientSecret, OnMemberProfileListener listener) {
        MemberProfileTask memberTask = new MemberProfileTask(clientId, clientSecret, listener);
        memberTask.execute(UrlManager.getApiGatewayBaseUrl());
    }

    /**
     * Resolves msgId through the activity in the language returned by PaycoIdConfig.getLangType().
     */
    private PaycoIdError makePaycoIdError(Activity activity, int msgId) {
        return new PaycoIdError(AuthLocaleUtils.getStringLocaleLang(activity, PaycoIdConfig.getLangType(), msgId));
    }

    /**
     * On success, builds a PaycoIdExtraResult from the access token, expiry and refresh token held
     * by PaycoIdInstance, with its extra info parsed from JSON into a Hashtable; messageId is read
     * only on failure. On failure, the stored extra info is set to an empty string before onFail
     * is called with the localized message.
     */
    private void doPostActions(boolean isSuccess, Activity activity, int messageId) {

        if (isSuccess) {
            final PaycoIdExtraResult extraResult = new PaycoIdExtraResult();
            extraResult.setExtraInfo(JsonUtils.makeHashtableByJsonStr(PaycoIdInstance.getInstance().getExtraInfo()));
            extraResult.setAccessToken(PaycoIdInstance.getInstance().getAccessToken());
            extraResult.setExpiresIn(PaycoIdInstance.getInstance().getExpiresIn());
            extraResult.setRefreshToken(PaycoIdInstance.getInstance().getRefreshToken());

            sessionStatusCallback.onLoginListener.onLogin(extraResult);
        } else {
            PaycoIdInstance.getInstance().setExtraInfo("");
            sessionStatusCallback.onLoginListener.onFail(makePaycoIdError(activity, messageId));
        }
    }

    private void doPostActionsByCancel() {
        sessionStatusCallback.onLoginListener.onCancel();
    }
}
