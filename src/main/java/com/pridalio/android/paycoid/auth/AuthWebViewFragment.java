/*
 * Hosts a sign-in, sign-up, account-recovery or terms page in a WebView and turns the page's
 * redirects into results for the hosting activity. onCreateView reads the arguments, picks the
 * language and registers an SMS receiver. checkThirdParty then uses a cached provider flag or
 * fetches it from the server before makeInfos builds `url`, `authState` and `failResponseCode` and
 * initView loads the page. AuthWebViewClient asks for phone and SMS permissions on certain page
 * paths. It checks error, state and code on the auth redirect and sends agreement results back to
 * the activity. makeInfos must run before initView, and the `authState` it creates is the one the
 * redirect must echo.
 */
package com.pridalio.android.paycoid.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.Uri.Builder;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.PaycoIdExtraInfo;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.env.UrlMakeHelper;
import com.pridalio.android.paycoid.env.UrlManager;
import com.pridalio.android.paycoid.http.HttpExecutor;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.model.provider.ThirdPartyInfo;
import com.pridalio.android.paycoid.model.user.SimpleToken;
import com.pridalio.android.paycoid.preference.ServiceProviderPreference;
import com.pridalio.android.paycoid.util.ActivityUtils;
import com.pridalio.android.paycoid.util.AppInfoUtils;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;
import com.pridalio.android.paycoid.util.AuthStateUtils;
import com.pridalio.android.paycoid.util.NetworkStateUtils;
import com.pridalio.android.paycoid.util.PaycoIdLoggerUtils;
import com.pridalio.android.paycoid.util.PaycoSmsHandler;
import com.pridalio.android.paycoid.util.PermissionUtils;
import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.UiThreadHelper;
import com.pridalio.android.paycoid.util.UriUtils;
import com.pridalio.android.paycoid.util.UrlSchemeUtils;
import com.pridalio.android.paycoid.util.Version;
import com.pridalio.android.paycoid.widget.JsAlert;
import com.pridalio.android.paycoid.widget.PaycoIdAlertDialogBuilder;
import com.pridalio.android.paycoid.widget.TitleMenuView;

import org.json.JSONObject;

import java.util.Set;

/**
 * Lives inside an activity that goLoginByCalling casts to AuthActivity, so it must be hosted by
 * that class or a subclass.
 */
public class AuthWebViewFragment extends AuthBaseFragment {
    public static final String TAG = "AuthWebViewFragment";

    /**
     * Base for every permission request code sent from here, so onRequestPermissionsResult can use
     * a mask to ignore codes that lack these bits.
     */
    public static final int BASE_REQUEST_CODE = 0x0a443000;

    /**
     * BASE + 1 and BASE + 2. The combined phone-and-SMS request uses BASE + 3, which sets both low
     * bits.
     */
    public static final int READ_PHONE_NUMBER = BASE_REQUEST_CODE + 0x01;
    public static final int RECEIVE_SMS = BASE_REQUEST_CODE + 0x02;

    public WebView webView = null;
    public JsAlert mJsAlert;
    /**
     * Empty until makeInfos sets it; initView loads whatever it holds.
     */
    public String url = "";
    /**
     * Set to a fresh value by each makeInfos call and put in the login URL. The "state" query
     * value on the redirect must equal it.
     */
    public String authState = "";

    public AuthActionType authActionType = null;
    public SimpleToken simpleToken = null;
    public View rootView;
    public TitleMenuView titleMenuView;

    /**
     * Passed to getUserTokenInfos together with the fail code when a code arrives.
     */
    public int successResponseCode = -1;
    /**
     * makeInfos sets it for the login, join, find and simple-account actions. Until then,
     * including during the third-party check, it is 0.
     */
    public int failResponseCode = 0;

    public PaycoIdExtraInfo paycoIdExtraInfo = null;

    public PaycoSmsHandler mPaycoSmsHandler;

    public LangType langType = LangType.KOREAN;

    /**
     * True while a permission dialog started by onPageStarted is pending. It stops later page
     * starts from asking again, and onRequestPermissionsResult clears it.
     */
    public boolean mIsWaitingPermissionRequest = false;
    /**
     * Application context, so the SMS receiver registration and permission lookups are not bound
     * to the activity's lifetime.
     */
    public Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // setWebContentsDebuggingEnabled exists only from API 19, so older devices skip it even
        // with debug on.
        if (PaycoIdConfig.isDebugEnable() && Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        Activity activity = getActivity();
        // Returning early leaves the SMS handler null, so onDestroy skips unregistering and no
        // page is loaded.
        if (ActivityUtils.activityNullOrFinishing(activity)) {
            return null;
        }
        mContext = activity.getApplicationContext();

        // Registered with the application context; onDestroy unregisters with the same context.
        mPaycoSmsHandler = new PaycoSmsHandler(activity, PaycoIdInstance.getInstance().getSmsHash());
        mPaycoSmsHandler.registerSmsReceiver(mContext);

        // Must run before the language choice and checkThirdParty, because both read
        // authActionType.
        initParams();
        // Init Default LangType; simple accounts follow the system locale
        if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
            langType = LangType.getLangType(AuthLocaleUtils.getSystemLocaleLang());
        } else {
            langType = PaycoIdConfig.getLangType();
        }

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.com_pridalio_android_paycoid_auth_webview, container, false);
        titleMenuView = (TitleMenuView) rootView.findViewById(R.id.com_pridalio_android_paycoid_title_menu_view);

        // Title bar listeners are attached before any page can load.
        attachEvents();

        // May finish asynchronously. The WebView is set up only after makeInfos has built the URL,
        // in either branch.
        checkThirdParty();

        return rootView;
    }

    private void checkThirdParty() {

        final ServiceProviderPreference pref = ServiceProviderPreference.get();

        // Null means the flag has not been fetched yet. Storing it in the preference lets later
        // creations skip the request.
        if (pref.isThirdParty() == null) {

            checkThirdParty(new HttpExecutor.OnResponseListener<JSONObject>() {
                @Override
                public void onSuccess(final ApiResult<JSONObject> result) {
                    // The listener is called off the UI thread, and makeInfos, initView and
                    // doPostActions touch views, so the work is posted back.
                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ThirdPartyInfo thirdPartyInfo = new ThirdPartyInfo(result.getData());
                                // "Y" and "N" differ only in the stored flag. Any other value, or
                                // a parse exception, ends the flow with failResponseCode, which is
                                // still 0 here because makeInfos has not run.
                                if ("Y".equals(thirdPartyInfo.getThirdPartyYn())) {
                                    pref.setThirdParty(true);
                                    makeInfos(authActionType, paycoIdExtraInfo);
                                    initView();
                                } else if ("N".equals(thirdPartyInfo.getThirdPartyYn())) {
                                    pref.setThirdParty(false);
                                    makeInfos(authActionType, paycoIdExtraInfo);
                                    initView();
                                } else {
                                    PaycoIdLoggerUtils.printError(TAG, result.getData(), "MemberApi.getThirdPartyYn() API call not success:");
                                    doPostActions(failResponseCode);
                                }
                            } catch (Exception e) {
                                PaycoIdLoggerUtils.printError(TAG, result.getData(), "MemberApi.getThirdPartyYn() API call not success:");
                                doPostActions(failResponseCode);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final Exception exception) {
                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A network failure shows the error dialog, whose confirm button calls
                            // doPostActions(0), instead of ending at once.
                            Logger.e(TAG, "MemberApi.getThirdPartyYn() API call not success:" + exception.getMessage());
                            showWebViewError(0);
                        }
                    });
                }
            });

        } else {
            // Cached flag: builds the URL and loads it synchronously, with no request.
            makeInfos(authActionType, paycoIdExtraInfo);
            initView();
        }
    }

    private void initParams() {
        Bundle args = getArguments();
        // With no arguments, authActionType and paycoIdExtraInfo stay null.
        if (args != null) {
            authActionType = (AuthActionType) args.getSerializable("authActionType");
            paycoIdExtraInfo = (PaycoIdExtraInfo) args.getSerializable("authExtraInfo");
        }
    }

    private void initView() {
        webView = (WebView) rootView.findViewById(R.id.com_pridalio_android_paycoid_auth_webview);
        // set webView WebViewClient
        webView.setWebViewClient(new AuthWebViewClient());
        // The auth pages rely on JavaScript and DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // setSavePassword is applied only up to API 18.
        if (Build.VERSION.SDK_INT <= 18) {
            webView.getSettings().setSavePassword(false);
        }
        // Appends an SDK identifier and version to the WebView's default user agent.
        String userAgent = AppInfoUtils.getUserAgentString(webView, "PAYCOIDSDK", "1.6.11");
        webView.getSettings().setUserAgentString(userAgent);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Logger.d(TAG, "Show javascript alert: " + message);
                mJsAlert = JsAlert.showCheckAlert(view, message, langType, result);
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Logger.d(TAG, "Show javascript confirm alert: " + message);
                mJsAlert = JsAlert.showConfirmAlert(view, message, langType, result);
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Every title the page reports replaces the center title of the title bar.
                displayTitle(title);
                super.onReceivedTitle(view, title);
            }
        });
        // load url
        webView.loadUrl(url);
    }

    public void onBackPressed() {
        // Walks the WebView's history first. After clearWebViewHistory has emptied it, back passes
        // to the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    private void attachEvents() {
        titleMenuView.setTitleClickListener(new TitleMenuView.TitleClickListener() {
            @Override
            public void onTitleClicked(TitleMenuView.TitleEventType type) {
                // LEFT uses the same back logic as the hardware key; RIGHT closes the whole
                // activity.
                if (TitleMenuView.TitleEventType.LEFT.equals(type)) {
                    onBackPressed();
                } else if (TitleMenuView.TitleEventType.RIGHT.equals(type)) {
                    Activity activity = getActivity();
                    if (!ActivityUtils.activityNullOrFinishing(activity)) {
                        activity.finish();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume, so a simple-account screen closes once AccountHelper reports
        // that no more accounts may be added.
        checkMaxSimpleId();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissed here so the dialog does not outlive the fragment.
        if (mJsAlert != null) {
            mJsAlert.dismiss();
            mJsAlert = null;
        }

        if (null != mPaycoSmsHandler) {
            // Uses the same application context that was used to register. Setting the handler to
            // null also makes shouldOverrideUrlLoading skip custom-scheme handling afterwards.
            mPaycoSmsHandler.unregisterSmsReceiver(mContext);
        }
        mPaycoSmsHandler = null;
    }

    private void checkMaxSimpleId() {
        if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
            if (!AccountHelper.isPossibleAddSimpleAccount()) {
                Activity activity = getActivity();
                if (!ActivityUtils.activityNullOrFinishing(activity)) {
                    activity.finish();
                }
            }
        }
    }

    private void displayTitle(String title) {
        // Title callbacks can arrive after the fragment is detached or its view is gone, so each
        // case returns without touching the title bar.
        if (isDetached()) {
            return;
        }

        if (getView() == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        // If the trimmed page title equals the localized string for the webview_error resource,
        // the configured app name is shown instead of that title.
        String appName = AuthLocaleUtils.getStringLocaleLang(getActivity(), langType, R.string.com_pridalio_android_paycoid_webview_error);
        if (appName.equals(title.trim())) {
            titleMenuView.setCenterTitle(PaycoIdConfig.getAppName());
        } else {
            titleMenuView.setCenterTitle(title.trim());
        }
    }

    /**
     * Builds the URL to load and the fail result code for the given action type.
     */
    private void makeInfos(AuthActionType authActionType, PaycoIdExtraInfo paycoIdExtraInfo) {
        // make authState
        authState = AuthStateUtils.generateAuthState();

        // The login URL carries the provider code, client id, redirect URI, terms value, server
        // language code and authState. Extras and sdkVersion are then appended as query
        // parameters.
        Uri rootLogin = UrlManager.getAuthLoginUrl(PaycoIdConfig.getServiceProviderCode(),
                PaycoIdConfig.getClientId(), PaycoIdConfig.getAuthRedirectUri(), PaycoIdConfig.getTermsParamValue(), langType.getServerCode(), authState);

        Builder rootBuilder = rootLogin.buildUpon();
        if (paycoIdExtraInfo != null) {
            Set<String> keys = paycoIdExtraInfo.getExtraInfo().keySet();
            // Each extra becomes a query parameter. appendQueryParameter adds rather than
            // replaces, so a key already in the URL ends up there twice.
            for (final String key : keys) {
                Logger.d(TAG, "=====key:" + key + "|value=" + paycoIdExtraInfo.getExtraInfo().get(key));
                rootBuilder.appendQueryParameter(key, paycoIdExtraInfo.getExtraInfo().get(key));
            }
        }

        rootBuilder.appendQueryParameter("sdkVersion", Version.makeVersionAppendingByEnvType("1.6.11", PaycoIdConfig.getEnvType()));
        rootLogin = rootBuilder.build();

        // Used as the LOGIN url and also passed into the find-id and find-password URLs.
        String rootLoginUrl = rootLogin.toString();

        // Each case sets `url` and, except SERVICE_AGREEMENT and default, the fail code later
        // reported on failed redirects.
        switch (authActionType) {
            case LOGIN:
                url = rootLoginUrl;
                failResponseCode = AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode();
                break;

            case JOIN:
                // Join builds its own URL with the same base parameters and extras but without
                // sdkVersion.
                Uri uriJoin = UrlManager.getAuthJoinUrl(PaycoIdConfig.getServiceProviderCode(),
                        PaycoIdConfig.getClientId(), PaycoIdConfig.getAuthRedirectUri(), PaycoIdConfig.getTermsParamValue(), langType.getServerCode(), authState);

                Builder builder = uriJoin.buildUpon();
                if (paycoIdExtraInfo != null) {
                    Set<String> keys = paycoIdExtraInfo.getExtraInfo().keySet();
                    for (final String key : keys) {
                        Logger.d(TAG, "=====key:" + key + "|value=" + paycoIdExtraInfo.getExtraInfo().get(key));
                        builder.appendQueryParameter(key, paycoIdExtraInfo.getExtraInfo().get(key));
                    }
                }
                uriJoin = builder.build();
                url = uriJoin.toString();
                failResponseCode = AuthCallbackResultCodeOffset.JOIN_FAIL.toResultCode();
                break;

            case FIND_ID:
                // Find-id and find-password failures are reported with the LOGIN_FAIL code.
                Uri uriFindId = UrlManager.getAuthFindIdUrl(PaycoIdConfig.getServiceProviderCode(), rootLoginUrl, langType.getServerCode());
                url = uriFindId.buildUpon().build().toString();
                failResponseCode = AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode();
                break;

            case FIND_PASSWORD:
                Uri uriFindPassword = UrlManager.getAuthFindPasswordUrl(PaycoIdConfig.getServiceProviderCode(), rootLoginUrl, langType.getServerCode());
                url = uriFindPassword.buildUpon().build().toString();
                failResponseCode = AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode();
                break;

            case SIMPLE_ACCOUNT:
                // Simple account uses a separate provider code, client id and terms value, with no
                // extras and no sdkVersion, and turns the title bar white.
                Uri uri = UrlManager.getAuthLoginUrl(PaycoIdConfig.getSimpleServiceProviderCode(),
                        PaycoIdConfig.getSimpleClientId(),
                        PaycoIdConfig.getAuthRedirectUri(),
                        PaycoIdConfig.getSimpleTermsParamValue(), langType.getServerCode(), authState);
                url = uri.buildUpon().build().toString();
                failResponseCode = AuthCallbackResultCodeOffset.SIMPLE_ACCOUNT_FAIL.toResultCode();
                displaySimpleAccount();
                break;

            case SERVICE_AGREEMENT:
                // The terms URL is built from the token passed in the "simpleToken" argument. The
                // token is kept so the agreement redirect can return it.
                Bundle args = getArguments();
                if (args != null) {
                    simpleToken = (SimpleToken) args.getSerializable("simpleToken");
                }
                url = UrlMakeHelper.getTermsUrl(simpleToken.getTermsToken(), langType.getServerCode());
                break;

            default:
                break;
        }

    }

    private void displaySimpleAccount() {
        titleMenuView.setBackgroundColor("#ffffff");
    }

    private void showWebViewError(final int resCode) {
        // Each guard makes the method do nothing when the fragment can no longer show UI.
        if (isDetached()) {
            return;
        }

        if (getView() == null) {
            return;
        }

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Shows the empty placeholder over the WebView before the dialog appears.
        rootView.findViewById(R.id.com_pridalio_android_paycoid_auth_webview_empty).setVisibility(View.VISIBLE);
        int messageRes = R.string.com_pridalio_android_paycoid_webview_error_msg;
        // With no data connection, the network-unavailable message replaces the generic load-error
        // message.
        if (!NetworkStateUtils.isDataConnected(getActivity())) {
            messageRes = R.string.com_pridalio_android_paycoid_network_state_not_available;
        }
        new PaycoIdAlertDialogBuilder(getActivity())
                .setMessage(AuthLocaleUtils.getStringLocaleLang(getActivity(), langType, messageRes))
                .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(getActivity(), langType, R.string.com_pridalio_android_paycoid_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming ends the flow with the result code given by the caller.
                        doPostActions(resCode);
                    }
                })
                .create()
                .show();
    }

    /**
     * Clears the WebView history when the page's "isBackButton" query parameter is false.
     */
    private void clearWebViewHistory(WebView mWebView, String url) {
        // Stays null when the URL has no such parameter or cannot be parsed, and a parse failure
        // is only logged. In both cases the history is kept.
        String isBackButton = null;
        try {
            Uri currentPageUri = Uri.parse(url);
            isBackButton = currentPageUri.getQueryParameter("isBackButton");
        } catch (Exception e) {
            String errorMsg = e.getMessage() + "|| Error URL=" + url;
            Logger.e(TAG, errorMsg, e);
        }
        // Only "false", ignoring case and surrounding spaces, clears history. Back then leaves the
        // fragment instead of returning to earlier pages.
        if (null != isBackButton && isBackButton.trim().equalsIgnoreCase("false")) {
            mWebView.clearHistory();
        }

    }

    public class AuthWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Every main load error reported here shows the error dialog, and confirming it calls
            // doPostActions(0).
            int resCode = 0;
            showWebViewError(resCode);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // A null view or URL gives nothing to match, so no permission is requested.
            if (view == null || url == null) {
                return;
            }

            // Skips matching while a request is pending, so re-entering the page cannot stack
            // permission dialogs.
            if (mIsWaitingPermissionRequest) {
                return;
            }

            PermissionUtils.Request request = null;

            // On the certify path, JOIN asks only for RECEIVE_SMS. Every other action on that path
            // falls through to the combined phone-and-SMS request below.
            if (endsWithUrl(url, "/certificate/mobile/certify.nhn")
                    && authActionType == AuthActionType.JOIN) {
                request = new PermissionUtils.Request(RECEIVE_SMS, Manifest.permission.RECEIVE_SMS);
            } else if (endsWithUrl(url, "/joinMobileIdForPay.nhn")) {
                String permission = PermissionUtils.getPhoneNumberPermission(mContext);
                request = new PermissionUtils.Request(READ_PHONE_NUMBER, permission);
            } else if (endsWithUrl(url, "/certificate/mobile/certify.nhn")
                    || endsWithUrl(url, "/joinMobile.nhn")
                    || endsWithUrl(url, "/phoneOwnerFindPwd.nhn")
                    || endsWithUrl(url, "/certificate/phoneOwner/certifyPreprocess.nhn")) {

                String permission = PermissionUtils.getPhoneNumberPermission(mContext);
                // Code BASE + 3 sets the READ_PHONE_NUMBER bit, so its result also triggers the
                // number fill in onRequestPermissionsResult.
                request = new PermissionUtils.Request(RECEIVE_SMS + 1,
                        permission, Manifest.permission.RECEIVE_SMS);
            }

            if (null != request) {
                // The waiting flag is set only when this call returns true, so other page loads
                // are not blocked.
                if (PermissionUtils.requestPermissionsIfPermissionsAbsent(AuthWebViewFragment.this, request)) {
                    mIsWaitingPermissionRequest = true;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for each finished page, so any page can cut off back navigation through its
            // isBackButton parameter.
            clearWebViewHistory(view, url);

            // The final title is shown again once loading ends, in case onReceivedTitle reported
            // an interim one.
            if (StringUtils.isNotBlank(view.getTitle())) {
                // Set the title again once the page has finished loading
                displayTitle(view.getTitle());
            }
        }

        private boolean endsWithUrl(String url, String matchText) {
            Uri uri = Uri.parse(url);
            String path = uri.getEncodedPath();
            return (path.equals(matchText));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself.
            if (url == null) {
                view.loadUrl(url);
                return false;
            }

            // about:blank loads normally. Every other branch returns true, so the WebView never
            // loads those URLs on its own.
            if (url.startsWith("about:blank")) {
                return false;
            } else if (UrlSchemeUtils.isIntentOrMarketScheme(url)) {
                // intent: and market links are handed to a helper instead of loading in the
                // WebView.
                UrlSchemeUtils.handlingIntentOrMarketScheme(view, url);
            } else if (url.startsWith(PaycoIdConfig.getAuthRedirectUri())) {
                Uri uri = Uri.parse(url);

                // If the access is denied
                String errorParam = uri.getQueryParameter("error");
                if (errorParam != null) {
                    String errorMsg = uri.getQueryParameter("error_description");

                    Logger.e(TAG, errorMsg != null ? errorMsg : "Failed to get authorization code");
                    if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                        Activity activity = getActivity();
                        if (!ActivityUtils.activityNullOrFinishing(activity)) {
                            displayMsg(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_simple_account_fail_msg));
                            activity.finish();
                        }
                    } else {
                        doPostActions(failResponseCode);
                    }
                    return true;
                }

                // Validates whether there is the authState
                final String receivedAuthState = uri.getQueryParameter("state");
                // A blank state, or one that differs from the authState made in makeInfos, means
                // the redirect does not answer this fragment's request.
                if (StringUtils.isBlank(receivedAuthState) ||
                        !(receivedAuthState.equals(authState))) {
                    Logger.e(TAG, "authState does not match.");
                    if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                        Activity activity = getActivity();
                        if (!ActivityUtils.activityNullOrFinishing(activity)) {
                            displayMsg(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_simple_account_fail_msg));
                            activity.finish();
                        }
                    } else {
                        doPostActions(failResponseCode);
                    }
                    return true;
                }

                // Code is blank
                final String code = uri.getQueryParameter("code");
                // Isblank covers a missing parameter and an empty or whitespace value alike.
                if (StringUtils.isBlank(code)) {
                    Logger.e(TAG, "AuthWebView response code not found:url=" + url);
                    if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                        Activity activity = getActivity();
                        if (!ActivityUtils.activityNullOrFinishing(activity)) {
                            displayMsg(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_auth_simple_account_fail_msg));
                            activity.finish();
                        }
                    } else {
                        doPostActions(failResponseCode);
                    }
                    return true;
                }

                // Get serviceExtra
                String serviceExtra = uri.getQueryParameter("serviceExtra");
                // serviceExtra is optional and is sent as "" when absent.
                if (StringUtils.isBlank(serviceExtra)) {
                    serviceExtra = "";
                }

                // Multiple registration handles
                if (AccountHelper.isPossibleAddSimpleAccount()) {
                    getUserTokenInfos(code.trim(), serviceExtra.trim(), failResponseCode, successResponseCode, authActionType, langType);
                } else {
                    if (authActionType == AuthActionType.SIMPLE_ACCOUNT) {
                        Activity activity = getActivity();
                        if (!ActivityUtils.activityNullOrFinishing(activity)) {
                            activity.finish();
                        }
                    } else {
                        goLoginByCalling();
                    }
                }
            } else if (url.startsWith(PaycoIdConfig.getAuthAgreementRedirectUri())) {
                // Copies serviceExtra onto the token held since makeInfos and returns it with
                // AGREEMENT_SUCCESS as the activity result.
                Uri uri = Uri.parse(url);
                String serviceExtra = uri.getQueryParameter("serviceExtra");
                if (StringUtils.isNotBlank(serviceExtra)) {
                    simpleToken.setExtraInfo(serviceExtra);
                }

                Intent intent = new Intent();
                intent.putExtra("simpleToken", simpleToken);
                Activity activity = getActivity();
                if (!ActivityUtils.activityNullOrFinishing(activity)) {
                    activity.setResult(AuthCallbackResultCodeOffset.AGREEMENT_SUCCESS.toResultCode(), intent);
                    activity.finish();
                }

            } else if (UriUtils.isPaycoScheme(url)) {
                // The custom scheme goes to the SMS handler with the WebView, and is dropped once
                // onDestroy has cleared the handler.
                if (null != mPaycoSmsHandler) {
                    mPaycoSmsHandler.callJsByPaycoAuth(mContext, url, webView);
                }
            } else {
                // Every other URL is loaded in this same WebView, so navigation stays inside the
                // fragment.
                view.loadUrl(url);
            }
            return true;
        }
    }

    public void goLoginByCalling() {
        // Uses the same argument keys initParams reads, with the action switched to SIMPLE_LOGIN
        // and the same extras kept.
        Bundle bundle = new Bundle();
        bundle.putSerializable("authActionType", AuthActionType.SIMPLE_LOGIN);
        bundle.putSerializable("authExtraInfo", paycoIdExtraInfo);

        Activity activity = getActivity();
        if (activity != null) {
            ((AuthActivity) activity).replaceSimpleLogin(bundle);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A code missing any base bit returns early. BASE + 3 passes because 0x0a443003 &
        // 0x0a443000 equals the base.
        if ((requestCode & BASE_REQUEST_CODE) != BASE_REQUEST_CODE) {
            return;
        }

        // Cleared for any code from here, so the next matching page can ask again whether or not
        // permission was granted.
        mIsWaitingPermissionRequest = false;
        // BASE + 1 and BASE + 3 pass this mask. BASE + 2 does not, because 2 & 1 is 0, so a result
        // for RECEIVE_SMS alone fills nothing.
        if ((requestCode & READ_PHONE_NUMBER) == READ_PHONE_NUMBER) {
            String permission = PermissionUtils.getPhoneNumberPermission(mContext);
            for (int i = 0; i < permissions.length; i++) {
                // Fills the number only when the phone permission itself was granted. A grant of
                // RECEIVE_SMS in the same result has no effect here.
                if (permissions[i].equals(permission) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    if (null != mPaycoSmsHandler) {
                        mPaycoSmsHandler.callJsByFillMobileNumber(webView);
                    }
                }
            }
        }
    }
}
