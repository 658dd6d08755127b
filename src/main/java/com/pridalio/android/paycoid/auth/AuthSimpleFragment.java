/*
 * Lists the simple accounts saved on the device and lets the user log in with one, delete one, or
 * add another through web-view login. onCreateView reads the language and arguments, builds the
 * views and attaches listeners; onResume then either hands off to web-view login when no simple
 * account exists or rebuilds the id list. Tapping an id resolves the third-party flag, then trades
 * the stored simple token through MemberApi for an access token. Success stores login data in
 * PaycoIdInstance and calls doPostActions(RESULT_OK); return code "430" opens the agreement web
 * view, whose result returns through onActivityResult to retry the login. Deleting an id asks for
 * confirmation, calls the remove-token API and then drops the local account.
 */
package com.pridalio.android.paycoid.auth;

import android.accounts.Account;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.PaycoIdExtraInfo;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.api.MemberApi;
import com.pridalio.android.paycoid.base.FragmentHelper;
import com.pridalio.android.paycoid.http.HttpExecutor;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.model.provider.ThirdPartyInfo;
import com.pridalio.android.paycoid.model.user.SimpleToken;
import com.pridalio.android.paycoid.model.user.Token;
import com.pridalio.android.paycoid.model.user.TokenRemoveResponse;
import com.pridalio.android.paycoid.model.user.TokenResponse;
import com.pridalio.android.paycoid.preference.ServiceProviderPreference;
import com.pridalio.android.paycoid.util.ActivityUtils;
import com.pridalio.android.paycoid.util.AidUtils;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;
import com.pridalio.android.paycoid.util.JsonUtils;
import com.pridalio.android.paycoid.util.PaycoIdLoggerUtils;
import com.pridalio.android.paycoid.util.PaycoIdUtils;
import com.pridalio.android.paycoid.util.ProgressDialogHelper;
import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.UiThreadHelper;
import com.pridalio.android.paycoid.widget.PaycoIdAddView;
import com.pridalio.android.paycoid.widget.PaycoIdAlertDialogBuilder;
import com.pridalio.android.paycoid.widget.PaycoIdTextView;
import com.pridalio.android.paycoid.widget.TitleMenuView;

import java.io.IOException;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * The fragment for showing the PAYCO ID information to user.
 *
 */
public class AuthSimpleFragment extends AuthBaseFragment {

    /**
     * Log tag passed to every Logger and PaycoIdLoggerUtils call in this class.
     */
    public static final String TAG = "AuthSimpleFragment";

    /**
     * Assigned in onCreateView; initView, displaySimpleIdsInfo and doPostActionsByAuthFail all
     * look up children from it, so they only work after onCreateView has run.
     */
    public View rootView;

    public TitleMenuView titleMenuView;
    public PaycoIdAddView paycoIdAddView;
    public TextView maxIdCntTextMsg;

    /**
     * Stays null unless the fragment arguments carry "authExtraInfo"; it is passed on unchanged in
     * the bundles built for web-view login.
     */
    public PaycoIdExtraInfo paycoIdExtraInfo = null;
    /**
     * The KOREAN default is replaced in onCreateView by the configured language, and every
     * localized string and dialog in this fragment is looked up with it.
     */
    public LangType langType = LangType.KOREAN;

    /**
     * Override onCreateView function after inflating xml.
     *
     * @param inflater xml layout inflater
     * @param container parent view group
     * @param savedInstanceState activity instance state
     * @return a root view of the inflated xml layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Must be set before initView, which passes it to the add view and uses it for the title
        // and label texts.
        langType = PaycoIdConfig.getLangType();

        // Inflated before initParams and initView because initView finds every child view through
        // rootView.
        rootView = inflater.inflate(R.layout.com_pridalio_android_paycoid_simple_login, container, false);

        initParams();
        initView();

        return rootView;
    }

    /**
     * Reads the extra info from the arguments; with no arguments the field keeps its null value.
     */
    private void initParams() {
        Bundle args;

        args = getArguments();
        if (args != null) {
            this.paycoIdExtraInfo = (PaycoIdExtraInfo) args.getSerializable("authExtraInfo");
        }
    }

    /**
     * Binds the three child views, sets the localized texts and then attaches the click listeners.
     */
    private void initView() {
        titleMenuView = rootView.findViewById(R.id.com_pridalio_android_paycoid_title_menu_view);
        paycoIdAddView = rootView.findViewById(R.id.com_pridalio_android_paycoid_add_id_view);
        maxIdCntTextMsg = rootView.findViewById(R.id.com_pridalio_android_paycoid_max_text);

        paycoIdAddView.setLangType(langType);

        Activity activity = getActivity();
        // Texts are only replaced while the activity is alive; otherwise the views keep whatever
        // text the layout defines.
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            titleMenuView.setCenterTitle(
                    AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_login));
            ((TextView)rootView.findViewById(R.id.com_pridalio_android_paycoid_simple_login_txt)).setText(
                    AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_simple_login_title));
            ((TextView)rootView.findViewById(R.id.com_pridalio_android_paycoid_max_text)).setText(
                    AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_simple_login_max_cnt));
        }

        // Runs last because the listeners it registers are set on titleMenuView and
        // paycoIdAddView, which are bound just above.
        attachEvents();
    }

    private void attachEvents() {
        titleMenuView.setTitleClickListener(new TitleMenuView.TitleClickListener() {
            @Override
            public void onTitleClicked(TitleMenuView.TitleEventType eventType) {
                Activity activity = getActivity();
                // LEFT behaves like the back key and RIGHT closes the whole activity; any other
                // event type is ignored.
                if (TitleMenuView.TitleEventType.LEFT.equals(eventType)) {
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        activity.onBackPressed();
                    }
                } else if (TitleMenuView.TitleEventType.RIGHT.equals(eventType)) {
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        activity.finish();
                    }
                }
            }
        });

        paycoIdAddView.setAddClickListener(new PaycoIdAddView.AddClickListener() {
            @Override
            public void onClicked() {
                // The account limit is checked again inside goOtherLogin, so the add button can
                // still refuse with a dialog.
                goOtherLogin();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so accounts added or removed in another screen
        // show up here; with no saved account the user is sent straight to web-view login.
        if (!AccountHelper.isExistSimpleAccounts()) {
            goWebViewLoginByCalling();
        } else {
            displaySimpleIdsInfo();
        }
    }

    /**
     * Rebuilds the id list from AccountHelper and toggles between the add button and the
     * maximum-count message; returns early when the fragment has no activity.
     */
    private void displaySimpleIdsInfo() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Exactly one of the add view and the limit message is visible at a time.
        if (AccountHelper.isPossibleAddSimpleAccount()) {
            paycoIdAddView.setVisibility(View.VISIBLE);
            maxIdCntTextMsg.setVisibility(View.GONE);    
        } else {
            paycoIdAddView.setVisibility(View.GONE);
            maxIdCntTextMsg.setVisibility(View.VISIBLE);
        }

        LinearLayout linearLayout = rootView.findViewById(R.id.com_pridalio_android_paycoid_ids_wrap);
        // Cleared first because onResume calls this again on each resume, which would otherwise
        // append duplicate rows.
        linearLayout.removeAllViews();

        Account[] simpleAccounts = AccountHelper.getSimpleAccounts();

        for (int i = 0; i < simpleAccounts.length; i++) {
            final Account account = simpleAccounts[i];
            PaycoIdTextView layoutInflater = (PaycoIdTextView) activity.getLayoutInflater()
                    .inflate(R.layout.com_pridalio_android_paycoid_id_item, null);

            // Gives each row a findable id, for example the third account (i = 2) gets 102; the id
            // travels as viewResId so doPostActionsByAuthFail can later find and hide this row
            // through rootView.
            layoutInflater.setId(100 + i);
            layoutInflater.setIdText(account.name);
            layoutInflater.setIdClickListener(new PaycoIdTextView.IdClickListener() {
                @Override
                public void onClicked(PaycoIdTextView.IdEventType eventType) {
                    if (PaycoIdTextView.IdEventType.ID.equals(eventType)) {
                        // A tap on the id text logs in with an empty extra info string.
                        goServiceLoginBySimpleToken(account.name, layoutInflater.getId(), "");
                    } else if (PaycoIdTextView.IdEventType.DELETE.equals(eventType)) {
                        // A tap on the delete control passes the row itself so it can be hidden
                        // after removal.
                        deleteSimpleToken(account, layoutInflater);
                    }
                }
            });

            // Rows are added in the order AccountHelper returns the accounts.
            linearLayout.addView(layoutInflater);
        }
    }

    /**
     * Opens web-view login for a different id only when another simple account may be added;
     * otherwise shows a dialog whose confirm button only closes it.
     */
    private void goOtherLogin() {
        if (AccountHelper.isPossibleAddSimpleAccount()) {
            goWebViewLoginByOtherId();
        } else {
            final Activity activity = getActivity();
            if (!ActivityUtils.activityNullOrFinishing(activity)) {
                PaycoIdAlertDialogBuilder paycoIdAlertDialogBuilder = new PaycoIdAlertDialogBuilder(activity);
                paycoIdAlertDialogBuilder
                        .setMessage(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_simple_id_max_msg))
                        .setCancelable(false)
                        .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_confirm), null)
                        .create()
                        .show();
            }
        }
    }

    /**
     * Shows a delete confirmation; cancel does nothing and only the delete button starts removal.
     * Returns early for a null account or a missing or finishing activity.
     */
    private void deleteSimpleToken(final Account account, final View view) {
        if (account == null) {
            return;
        }

        final Activity activity = getActivity();
        if (ActivityUtils.activityNullOrFinishing(activity)) {
            return;
        }

        PaycoIdAlertDialogBuilder paycoIdAlertDialogBuilder = new PaycoIdAlertDialogBuilder(activity);
        paycoIdAlertDialogBuilder
                .setMessage(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_simple_login_id_delete_msg))
                .setNegativeButton(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_cancel), null)
                .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_delete),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Remove Simple Id
                                removeSimpleId(account, view);
                            }
                        })
                .create()
                .show();
    }

    /**
     * Asks the server to revoke this account's token and then removes it locally. The helper takes
     * a set, so the single account is wrapped in one.
     */
    private void removeSimpleId(final Account account, final View view) {
        HashSet<Account> accounts = new HashSet<>();
        accounts.add(account);

        JsonArray tokenList = JsonUtils.getDeleteTokenListByJson(accounts, false);
        // Without a token list the server call is skipped but the local account is still removed.
        if (tokenList == null) {
            Logger.e(TAG,
                    "AuthSimpleFragment.removeSimpleId() API call onFailure(): tokenList is null");
            postActionByRemoveSimpleId(account, view);
            return;
        }

        // The request is authorized with the token of the account being removed.
        MemberApi.removeTokenByTokenList(PaycoIdConfig.getServiceProviderCode(), tokenList,
                false, AccountHelper.getToken(account.name),
                new HttpExecutor.OnResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResult<JSONObject> result) {
                        // A response that reports failure is only logged; the local removal still
                        // happens, and a parse exception leads to the same result.
                        try {
                            TokenRemoveResponse removeResponse = new TokenRemoveResponse(result.getData());
                            if (!removeResponse.isSuccess()) {
                                PaycoIdLoggerUtils.printError(TAG, result.getData(),
                                        "MemberApi.removeTokenByTokenList() API call not success:");
                            }

                            postActionByRemoveSimpleId(account, view);
                        } catch (Exception e) {
                            Logger.e(TAG, e.getMessage(), e);
                            postActionByRemoveSimpleId(account, view);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // With an IOException and no data connection only the network message
                        // appears; the account and its row stay, so the user can retry. Any other
                        // failure still removes the account locally.
                        if (e instanceof IOException && !isDataConnected()) {
                            showMsgNetworkAvailable(langType);
                        }
                        else {
                            Logger.e(TAG,
                                    "MemberApi.removeTokenByTokenList() API call " +
                                            "onFailure():" + e.getLocalizedMessage());
                            postActionByRemoveSimpleId(account, view);
                        }
                    }
                }
        );
    }

    /**
     * Deletes the local simple account by name; the server side is handled in removeSimpleId.
     */
    private void removeSimpleToken(Account account) {
        AccountHelper.removeSimpleAccount(account.name, false);
    }

    /**
     * Runs on the UI thread because it is called from HTTP callbacks and changes views. The count
     * is taken before removal, so with 2 accounts beforeRemoved is 2, one remains, the row is
     * hidden and the add button returns since 1 < 3. With 1 account the list becomes empty and
     * web-view login opens.
     */
    private void postActionByRemoveSimpleId(final Account account, final View view) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int beforeRemoved = AccountHelper.getSimpleAccounts().length;
                removeSimpleToken(account);

                if (beforeRemoved - 1 == 0) {
                    goWebViewLoginByCalling();
                } else {
                    // The row is hidden in place rather than rebuilding the list, so the other
                    // rows keep their 100 + i ids.
                    view.setVisibility(View.GONE);
                    // Below the limit of three ids, adding another id is possible again
                    if((beforeRemoved-1) < 3) {
                        paycoIdAddView.setVisibility(View.VISIBLE);
                        maxIdCntTextMsg.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Replaces this screen with the normal web-view login; nothing happens when the host activity
     * is not found as an AuthActivity.
     */
    private void goWebViewLoginByCalling() {
        Bundle args = new Bundle();
        args.putSerializable("authActionType", AuthActionType.LOGIN);
        args.putSerializable("authExtraInfo", paycoIdExtraInfo);

        AuthActivity authActivity = FragmentHelper.getActivity(this, AuthActivity.class);
        if (authActivity != null) {
            authActivity.replaceWebViewLogin(args);
        }
    }

    /**
     * Builds the same bundle as goWebViewLoginByCalling but calls
     * AuthActivity.goWebViewLoginByOther, the path used for adding another id.
     */
    private void goWebViewLoginByOtherId() {
        Bundle args = new Bundle();
        args.putSerializable("authActionType", AuthActionType.LOGIN);
        args.putSerializable("authExtraInfo", paycoIdExtraInfo);

        AuthActivity authActivity = FragmentHelper.getActivity(this, AuthActivity.class);
        if (authActivity != null) {
            authActivity.goWebViewLoginByOther(args);
        }
    }

    /**
     * The third-party flag is a Boolean where null means not yet known. In that case
     * checkThirdParty asks the server, and "Y" or "N" picks the flag for the four-argument
     * overload. Any other value, a parse exception or a request failure hides the progress dialog
     * and reports LOGIN_FAIL.
     */
    private void goServiceLoginBySimpleToken(final String userId, final int viewResId, final String extraInfo) {
        Boolean isThirdParty = ServiceProviderPreference.get().isThirdParty();
        if(isThirdParty == null) {
            checkThirdParty(new HttpExecutor.OnResponseListener<JSONObject>() {
                @Override
                public void onSuccess(ApiResult<JSONObject> result) {
                    try {
                        ThirdPartyInfo thirdPartyInfo = new ThirdPartyInfo(result.getData());
                        if ("Y".equals(thirdPartyInfo.getThirdPartyYn())) {
                            goServiceLoginBySimpleToken(userId, viewResId, extraInfo, true);
                        }
                        else if ("N".equals(thirdPartyInfo.getThirdPartyYn())) {
                            goServiceLoginBySimpleToken(userId, viewResId, extraInfo, false);
                        }
                        else {
                            ProgressDialogHelper.hideProcessingDialog();
                            PaycoIdLoggerUtils.printError(TAG, result.getData(),
                                    "MemberApi.getTokenByOtherToken() API call not success:");
                            doPostActions(AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode());
                        }
                    }
                    catch (Exception e) {
                        ProgressDialogHelper.hideProcessingDialog();
                        PaycoIdLoggerUtils.printError(TAG, result.getData(),
                                "MemberApi.getTokenByOtherToken() API call not success:");
                        doPostActions(AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    ProgressDialogHelper.hideProcessingDialog();
                    Logger.e(TAG,
                            "MemberApi.getTokenByOtherToken() API call " +
                                    "onFailure():" + e.getLocalizedMessage());
                    doPostActions(AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode());
                }
            });
        }
        else {
            // A known flag skips the server lookup entirely.
            goServiceLoginBySimpleToken(userId, viewResId, extraInfo, isThirdParty);
        }
    }

    /**
     * Exchanges the stored simple token for a service access token. A blank token shows a
     * login-failure alert and logs the problem, without calling doPostActions, so the user stays
     * on this screen.
     */
    public void goServiceLoginBySimpleToken(final String userId, final int viewResId,
                                               final String extraInfo,
                                               final boolean isThirdParty) {
        Account account = AccountHelper.getUserAccount(userId);

        final String simpleToken = AccountHelper.getToken(account.name);

        if (StringUtils.isNotBlank(simpleToken)) {
            // Every branch of the callbacks below hides this dialog, either directly or through
            // showAuthFailAlertAndDoPostAction.
            ProgressDialogHelper.showProcessingDialog(getActivity(), langType);
            MemberApi.getTokenByOtherTokenWithSignature(
                    PaycoIdConfig.getServiceProviderCode(),
                    PaycoIdConfig.getSimpleClientId(),
                    PaycoIdConfig.getSimpleClientSecret(),
                    simpleToken, PaycoIdConfig.getClientId(),
                    isThirdParty, true,
                    new HttpExecutor.OnResponseListener<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResult<JSONObject> result) {
                            try {
                                // A gateway authentication failure is checked before the token is
                                // parsed; it leads to an alert and then removal of this account.
                                if (PaycoIdUtils.getApiGwResponse(result.getData()).isAuthFail()) {
                                    PaycoIdLoggerUtils.printError(TAG, result.getData(), "Authentication failure.");
                                    showAuthFailAlertAndDoPostAction(account, viewResId);
                                    return;
                                }

                                TokenResponse tokenResponse = new TokenResponse(result.getData());
                                if (tokenResponse.isSuccess()) {
                                    Token token = tokenResponse.getToken();
                                    if (token != null && !TextUtils.isEmpty(token.getAccessToken())) {
                                        // Stores the access token, its expiry, the refresh token
                                        // and the user id, then the account's creation data and
                                        // the extra info, before the activity result is sent.
                                        PaycoIdInstance.getInstance().setLoginData(
                                                token.getAccessToken(), token.getExpiresIn(), token.getRefreshToken(), userId);

                                        PaycoIdInstance.getInstance().setLoginDataByPostActions(AccountHelper.getAmCreated(userId));
                                        PaycoIdInstance.getInstance().setExtraInfo(extraInfo);

                                        Activity activity = AuthSimpleFragment.this.getActivity();
                                        if (activity != null) {
                                            AidUtils.sendLogAid(activity);
                                        }

                                        ProgressDialogHelper.hideProcessingDialog();
                                        // Sends RESULT_OK only after the login data above is
                                        // stored.
                                        doPostActions(Activity.RESULT_OK);
                                    } else {
                                        PaycoIdLoggerUtils.printError(TAG, result.getData(),
                                                "Authentication succeeded but no token information.");
                                        // A success response without an access token is treated
                                        // like an authentication failure, so this account is
                                        // removed after the alert.
                                        showAuthFailAlertAndDoPostAction(account, viewResId);
                                    }
                                }
                                else {
                                    ProgressDialogHelper.hideProcessingDialog();
                                    // Return code "430" routes to the agreement web view.
                                    // Third-party logins send the provision token and others send
                                    // the terms token; any other code reports LOGIN_FAIL.
                                    if(tokenResponse.getReturnCode().equals("430")) {
                                        if(isThirdParty) {
                                            goWebViewAgreement(userId, simpleToken, tokenResponse.getToken().getProvisionToken(), viewResId);
                                        }
                                        else {
                                            goWebViewAgreement(userId, simpleToken, tokenResponse.getToken().getTermsToken(), viewResId);
                                        }
                                    }
                                    else {
                                        PaycoIdLoggerUtils.printError(TAG, result.getData(),
                                            "MemberApi.getTokenByOtherToken() API call not success:");
                                        doPostActions(AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode());
                                    }
                                }
                            } catch (Exception e) {
                                Logger.e(TAG, e.getMessage(), e);
                                ProgressDialogHelper.hideProcessingDialog();
                                doPostActions(AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode());
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            // Offline IOExceptions only show the network message and keep this
                            // screen; other failures report LOGIN_FAIL.
                            if (e instanceof IOException && !isDataConnected()) {
                                ProgressDialogHelper.hideProcessingDialog();
                                showMsgNetworkAvailable(langType);
                            } else {
                                ProgressDialogHelper.hideProcessingDialog();
                                Logger.e(TAG,
                                        "MemberApi.getTokenByOtherToken() API call " +
                                                "onFailure():" + e.getLocalizedMessage());
                                doPostActions(AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode());
                            }
                        }
                    }
            );
        } else {
            // The alert is posted to the UI thread so it can be shown from any caller.
            UiThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Activity activity = getActivity();
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        PaycoIdAlertDialogBuilder paycoIdAlertDialogBuilder = new PaycoIdAlertDialogBuilder(activity);
                        paycoIdAlertDialogBuilder
                                .setMessage(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_login_fail_msg))
                                .setCancelable(false)
                                .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_confirm), null)
                                .show();
                    }
                }
            });

            Logger.e(TAG, "Error occurred SecurityException:" + "AccountHelper.getToken() " + "simpleToken is blank|check keystore file");
        }
    }

    /**
     * Hides the progress dialog, then shows a non-cancelable alert; only its confirm button
     * removes the account through doPostActionsByAuthFail.
     */
    private void showAuthFailAlertAndDoPostAction(final Account account, final int viewResId) {
        ProgressDialogHelper.hideProcessingDialog();

        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Activity activity = getActivity();
                if (!ActivityUtils.activityNullOrFinishing(activity)) {
                    new PaycoIdAlertDialogBuilder(activity)
                            .setMessage(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_simple_id_auth_fail_msg))
                            .setCancelable(false)
                            .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_confirm),
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            doPostActionsByAuthFail(account, viewResId);
                                        }
                                    })
                            .create()
                            .show();
                }
            }
        });
    }

    /**
     * Packs the id, simple token, agreement token and row id into a SimpleToken for the agreement
     * screen, so onActivityResult can restart the login for the same row.
     */
    private void goWebViewAgreement(final String userId, final String simpleToken, final String termsToken, final int viewResId) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SimpleToken stoken = new SimpleToken();
                stoken.setSimpleId(userId);
                stoken.setSimpleToken(simpleToken);
                stoken.setTermsToken(termsToken);
                stoken.setViewResId(viewResId);

                Activity activity = getActivity();
                if(!ActivityUtils.activityNullOrFinishing(activity)) {
                    PaycoIdNavigator.goWebViewAgreement(activity, stoken);
                }
            }
        });
    }

    /**
     * Removes the account whose authentication failed. If it was the last one, normal web-view
     * login opens; otherwise its row is hidden and the user is sent to log in with another id.
     */
    private void doPostActionsByAuthFail(final Account account, final int viewResId) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int beforeRemoved = AccountHelper.getSimpleAccounts().length;
                removeSimpleToken(account);

                if (beforeRemoved - 1 == 0) {
                    goWebViewLoginByCalling();
                } else {
                    // Looks up the row by the 100 + i id set in displaySimpleIdsInfo.
                    View deletedView = rootView.findViewById(viewResId);
                    deletedView.setVisibility(View.GONE);
                    
                    goWebViewLoginByOtherId();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only a successful agreement result retries the login. It goes through the
        // Boolean-resolving overload, using the id, row id and extra info carried back in the
        // SimpleToken.
        if (requestCode == AuthCallbackRequestCodeOffset.AGREEMENT.toRequestCode() && resultCode == AuthCallbackResultCodeOffset.AGREEMENT_SUCCESS.toResultCode()) {
            SimpleToken stoken = (SimpleToken) data.getSerializableExtra("simpleToken");
            goServiceLoginBySimpleToken(stoken.getSimpleId(), stoken.getViewResId(), stoken.getExtraInfo());
        }
    }
}
