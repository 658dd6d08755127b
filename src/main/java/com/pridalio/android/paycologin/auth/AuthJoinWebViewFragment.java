/*
 * Shows the sign-up page in a web view and turns its final redirect into an activity result.
 * onCreateView registers an SMS receiver, reads the arguments, wires the title buttons, builds the
 * join URL with a fresh auth state, then configures and loads the web view. This order is
 * required: makeInfos uses the values set by initParams, and initView loads the url that makeInfos
 * sets. AuthWebViewClient catches navigations to the configured redirect URI, checks them for an
 * error, the state and a code, and only then calls the inherited token exchange. A successful
 * exchange ends in doPostActionsBySuccess, which sets the result and closes the activity.
 */
package com.pridalio.android.paycologin.auth;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.auth.AuthCallbackResultCodeOffset;
import com.pridalio.android.paycoid.auth.PaycoIdConfig;
import com.pridalio.android.paycoid.auth.PaycoIdInstance;
import com.pridalio.android.paycoid.env.UrlManager;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.util.ActivityUtils;
import com.pridalio.android.paycoid.util.AppInfoUtils;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;
import com.pridalio.android.paycoid.util.AuthStateUtils;
import com.pridalio.android.paycoid.util.NetworkStateUtils;
import com.pridalio.android.paycoid.util.PaycoSmsHandler;
import com.pridalio.android.paycoid.util.ProgressDialogHelper;
import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.UriUtils;
import com.pridalio.android.paycoid.util.UrlSchemeUtils;
import com.pridalio.android.paycoid.widget.JsAlert;
import com.pridalio.android.paycoid.widget.PaycoIdAlertDialogBuilder;
import com.pridalio.android.paycoid.widget.TitleMenuView;

/**
 * Payco ID 회원가입 webview를 띄우는 fragment
 */
public class AuthJoinWebViewFragment extends AuthLoginBaseFragment {
    public static final String TAG = "AuthJoinWebViewFragment";

    public TitleMenuView titleMenuView;
    public WebView webView = null;

    public View rootView;
    public String url;
    /**
     * Passed as is to getUserTokenInfos and never reassigned in this class.
     */
    public int successResponseCode = -1;
    /**
     * Holds 0 only until makeInfos replaces it with the version-specific JOIN_FAIL code, which all
     * failure paths report.
     */
    public int failResponseCode = 0;
    public String serviceProviderCode = "";
    public String clientId = "";
    public String clientPackageName = "";
    public String appName = "";
    /**
     * Set once per view creation in makeInfos; a redirect is accepted only if its state parameter
     * equals this exact value.
     */
    public String authState = "";
    public String paycoLoginSdkVersion = "";

    /**
     * Stays Korean unless the arguments carry a langType; it picks the language for dialogs,
     * titles and the server language code.
     */
    public LangType langType = LangType.KOREAN;

    /**
     * Uses the application context so that registering and unregistering the SMS receiver both go
     * through the same object.
     */
    public Context mContext;
    /**
     * Only the most recently shown alert is tracked, and onDestroy dismisses it.
     */
    public JsAlert mJsAlert;
    public PaycoSmsHandler mPaycoSmsHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // WebView.setWebContentsDebuggingEnabled is a static, process-wide setting, so turning it
        // on here affects every web view in the app.
        if (PaycoIdConfig.isDebugEnable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        Activity activity = getActivity();
        // Returning early means no view and no SMS handler; onDestroy copes with this because its
        // fields stay null.
        if (ActivityUtils.activityNullOrFinishing(activity)) {
            return null;
        }

        mContext = activity.getApplicationContext();
        // Registered here and unregistered in onDestroy, both with mContext.
        mPaycoSmsHandler = new PaycoSmsHandler(activity, (PaycoIdInstance.getInstance()).getSmsHash());
        mPaycoSmsHandler.registerSmsReceiver(mContext);

        // Must come before makeInfos, which builds the URL from clientId, langType and
        // paycoLoginSdkVersion.
        this.initParams();

        rootView = inflater.inflate(R.layout.com_pridalio_android_paycoid_auth_webview, container, false);
        titleMenuView = (TitleMenuView) rootView.findViewById(R.id.com_pridalio_android_paycoid_title_menu_view);
        titleMenuView.setBackgroundColor("#ffffff");

        // attachEvents needs titleMenuView to exist, and initView loads the url that makeInfos
        // sets, so these calls must stay in this order.
        attachEvents();
        makeInfos();
        initView();

        return rootView;
    }

    private void initParams() {
        // init argument values
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A blank value keeps the field's current value, which is an empty string, except that
            // the provider code falls back to "FRIENDS" and the version to "1.0.2". A null bundle
            // leaves every field at its initial value.
            serviceProviderCode = StringUtils.isNotBlank(bundle.getString("serviceProviderCode")) ? bundle.getString("serviceProviderCode") : "FRIENDS";
            clientId = StringUtils.isNotBlank(bundle.getString("clientId")) ? bundle.getString("clientId") : clientId;
            clientPackageName = StringUtils.isNotBlank(bundle.getString("clientPackageName")) ? bundle.getString("clientPackageName") : clientPackageName;
            appName = StringUtils.isNotBlank(bundle.getString("appName")) ? bundle.getString("appName") : appName;
            paycoLoginSdkVersion = StringUtils.isNotBlank(bundle.getString("paycoLoginSdkVersion")) ? bundle.getString("paycoLoginSdkVersion") : "1.0.2";
            langType = (null != bundle.getSerializable("langType")) ? (LangType) bundle.getSerializable("langType") : LangType.KOREAN;
            Logger.d(TAG, String.format("serviceProviderCode : %s, clientId:%s, clientPackageName:%s, appName:%s, paycoLoginSdkVersion:%s, langType : %s", serviceProviderCode, clientId, clientPackageName, appName, paycoLoginSdkVersion, langType));
        }
    }

    /**
     * PAYCO 가입 WebView 설정과 loading 작업
     */
    private void initView() {
        webView = (WebView) (rootView.findViewById(R.id.com_pridalio_android_paycoid_auth_webview));
        webView.setWebViewClient(new AuthWebViewClient());

        // JavaScript must be enabled for the page's alert and confirm calls, which the chrome
        // client below handles.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Password saving is turned off only on API level 18 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webView.getSettings().setSavePassword(false);
        }

        // The user agent gets an SDK token plus the version, so the server can tell which SDK
        // version sent the request.
        String userAgent = AppInfoUtils.getUserAgentString(webView, "PAYCOLOGINSDK", paycoLoginSdkVersion);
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
                displayTitle(title);
                super.onReceivedTitle(view, title);
            }
        });

        webView.loadUrl(url);
    }

    private void makeInfos() {
        authState = AuthStateUtils.generateAuthState();

        // Starts from the base join URL built from config values, the server language code and the
        // new state. For example, with clientId "abc" and version "1.0.2", the query gains
        // serviceOfferYn=N&serviceClientId=abc&sdkVersion=1.0.2.
        Uri.Builder builder = UrlManager.getAuthJoinUrl("EASYLOGIN", PaycoIdConfig.getSimpleClientId(), PaycoIdConfig.getAuthRedirectUri(), PaycoIdConfig.getTermsParamValue(), langType.getServerCode(), authState).buildUpon();
        builder.appendQueryParameter("serviceOfferYn", "N")
                .appendQueryParameter("serviceClientId", clientId)
                .appendQueryParameter("sdkVersion", paycoLoginSdkVersion);
        url = builder.build().toString();

        // The fail code depends on the SDK version, so callers on different versions receive
        // different numeric codes.
        failResponseCode = AuthCallbackResultCodeOffset.JOIN_FAIL.toResultCode(paycoLoginSdkVersion);
    }

    /**
     * 이벤트 연결 작업
     */
    private void attachEvents() {
        titleMenuView.setTitleClickListener(new TitleMenuView.TitleClickListener() {
            @Override
            public void onTitleClicked(TitleMenuView.TitleEventType eventType) {
                // The left button steps back through page history; the right button closes or pops
                // the fragment without looking at page history.
                if (TitleMenuView.TitleEventType.LEFT.equals(eventType)) {
                    onBackPressed();
                } else if (TitleMenuView.TitleEventType.RIGHT.equals(eventType)) {
                    onBackPressedByRight();
                }
            }
        });
    }

    /**
     * 상단 좌측 버튼 클릭 시
     */
    public void onBackPressed() {
        // Goes back one page in the web view while history exists. Only when there is none does it
        // hand the back action to the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Activity activity = getActivity();

            if (ActivityUtils.activityNullOrFinishing(activity)) {
                return;
            }

            activity.onBackPressed();
        }
    }

    public void onBackPressedByRight() {
        Activity activity = getActivity();

        if (ActivityUtils.activityNullOrFinishing(activity)) {
            return;
        }

        // With an empty framework back stack, this fragment is the root, so the activity finishes;
        // otherwise the fragment is popped to show the previous one.
        if (activity.getFragmentManager().getBackStackEntryCount() == 0) {
            activity.finish();
        } else {
            activity.getFragmentManager().popBackStack();
        }
    }

    /**
     * PAYCO 가입 WebViewClient
     */
    public class AuthWebViewClient extends WebViewClient {
        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);

            // Any load error replaces the page with the empty view and an alert whose confirm
            // button closes the activity.
            showWebViewError();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);

        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // History is cleared before the title is set, so a page marked isBackButton=false
            // becomes the new back-navigation floor as soon as it loads.
            clearWebViewHistory(webView, url);
            if (StringUtils.isNotBlank(webView.getTitle())) {
                displayTitle(webView.getTitle());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String redirectUrl) {
            if (redirectUrl == null) {
                webView.loadUrl(redirectUrl);
                return false;
            }

            // about:blank is left for the web view to load itself.
            if (redirectUrl.startsWith("about:blank")) {
                return false;
            }

            Logger.d(TAG, "redirect URL : " + redirectUrl);

            // 외부연동 링크 처리
            if (UrlSchemeUtils.isIntentOrMarketScheme(redirectUrl)) {
                UrlSchemeUtils.handlingIntentOrMarketScheme(webView, redirectUrl);
            } else if (redirectUrl.startsWith(PaycoIdConfig.getAuthRedirectUri())) { // delegator reference uri로 redirect 된 경우
                // error 처리
                Uri redirectUri = Uri.parse(redirectUrl);
                // Any error parameter counts as a failure; error_description is logged if it is
                // present, otherwise a generic message is.
                if (redirectUri.getQueryParameter("error") != null) {
                    String errorDesc = redirectUri.getQueryParameter("error_description");
                    Logger.e(TAG, errorDesc == null ? "Failed to get authorization code" : errorDesc);
                    doPostActions(failResponseCode);
                    return true;
                }

                // state 비교하여 맞지 않는 경우 fail 처리
                String redirectState = redirectUri.getQueryParameter("state");
                // The state must match exactly. For example, if authState is "s1" and the redirect
                // carries "s2" or no state, the flow fails before any code is used.
                if (StringUtils.isBlank(redirectState) || !redirectState.equals(authState)) {
                    Logger.e(TAG, "authState does not match.");
                    doPostActions(failResponseCode);
                    return true;
                }

                String accessCode = redirectUri.getQueryParameter("code");
                if (StringUtils.isBlank(accessCode)) {
                    Logger.e(TAG, "AuthWebView response code not found:" + "url=" + redirectUrl);
                    doPostActions(failResponseCode);
                    return true;
                }

                // doPostActionsBySuccess later reads these same extra keys back from this intent
                // to fill the result.
                Intent intent = makeIntentByActivityResult(serviceProviderCode, clientId, clientPackageName, appName, paycoLoginSdkVersion);
                getUserTokenInfos(accessCode.trim(), clientId, paycoLoginSdkVersion, intent, failResponseCode, successResponseCode, langType);
            } else if (UriUtils.isPaycoScheme(redirectUrl)) {
                if (mPaycoSmsHandler != null) {
                    // Uses the fragment's own webView field, not the callback parameter, as the
                    // target for the JavaScript call.
                    mPaycoSmsHandler.callJsByPaycoAuth(mContext, redirectUrl, AuthJoinWebViewFragment.this.webView);
                }
            } else {
                // Any other URL is loaded in the same web view; returning true below marks the
                // navigation as handled here.
                webView.loadUrl(redirectUrl);
            }

            return true;
        }
    }

    /**
     * WebView Error Case 처리
     */
    private void showWebViewError() {
        // The callback can arrive after the fragment has left its activity, so nothing is touched
        // in that case.
        if (isDetached() || getView() == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        rootView.findViewById(R.id.com_pridalio_android_paycoid_auth_webview_empty).setVisibility(View.VISIBLE);

        int msg = R.string.com_pridalio_android_paycoid_webview_error_msg;
        // The no-connection message replaces the generic error message only when no data
        // connection is detected.
        if (!NetworkStateUtils.isDataConnected(getActivity())) {
            msg = R.string.com_pridalio_android_paycoid_network_state_not_available;
        }

        final Activity activity = getActivity();

        if (ActivityUtils.activityNullOrFinishing(activity)) {
            return;
        }

        new PaycoIdAlertDialogBuilder(activity)
                .setMessage(AuthLocaleUtils.getStringLocaleLang(activity, langType, msg))
                .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes without setting a result here.
                        activity.finish();
                    }
                }).create().show();
    }

    /**
     * Title 표시 처리
     *
     * @param title
     */
    private void displayTitle(String title) {
        // Titles can arrive after the fragment is detached; without the view, titleMenuView must
        // not be updated.
        if (isDetached() || getView() == null || getActivity() == null) {
            return;
        }

        String webviewError = AuthLocaleUtils.getStringLocaleLang(getActivity(), langType, R.string.com_pridalio_android_paycoid_webview_error);
        // When the page title is the localized web-view error string, the app name from config is
        // shown instead. The title is trimmed before comparing and before display.
        if (webviewError.equals(title.trim())) {
            titleMenuView.setCenterTitle(PaycoIdConfig.getAppName());
        } else {
            titleMenuView.setCenterTitle(title.trim());
        }
    }

    /**
     * WebView history 처리
     *
     * @param webView
     * @param url
     */
    private void clearWebViewHistory(WebView webView, String url) {
        Uri uri = null;
        // Remains null if parsing throws; the error is logged and history is kept.
        String IsBackButton = null;
        try {
            uri = Uri.parse(url);
            IsBackButton = uri.getQueryParameter("isBackButton");
        } catch (Exception e) {
            String errorMsg = e.getMessage() + "|| Error URL=" + url;
            Logger.e(TAG, errorMsg, e);
        }

        // isBackButton=false 인 페이지에서는 뒤로가기로 이전 페이지에 돌아가지 않도록 history 를 지운다.
        if (IsBackButton != null && IsBackButton.trim().equalsIgnoreCase("false")) {
            webView.clearHistory();
        }
    }

    /**
     * 가입 후 로그인 성공 시 처리 로직
     *
     * @param onetimeCode
     * @param id
     * @param intent
     */
    @Override
    public void doPostActionsBySuccess(String onetimeCode, String id, Intent intent) {
        // Hidden before the activity check, so the dialog closes even when no result can be set.
        ProgressDialogHelper.hideProcessingDialog();

        Intent result = new Intent();
        result.putExtra("onetimeCode", onetimeCode);
        result.putExtra("id", id);
        result.putExtra("serviceProviderCode", intent.getStringExtra("serviceProviderCode"));
        result.putExtra("clientId", intent.getStringExtra("clientId"));
        result.putExtra("clientPackageName", intent.getStringExtra("clientPackageName"));
        result.putExtra("appName", intent.getStringExtra("appName"));
        result.putExtra("paycoLoginSdkVersion", intent.getStringExtra("paycoLoginSdkVersion"));

        Activity activity = getActivity();

        // If the activity is gone or finishing, no result is set and the values are dropped.
        if (ActivityUtils.activityNullOrFinishing(activity)) {
            return;
        }

        // The success code, like the fail code, depends on the SDK version that was carried in the
        // intent.
        activity.setResult(AuthCallbackResultCodeOffset.JOIN_PAYCOAPP_SUCCESS.toResultCode(intent.getStringExtra("paycoLoginSdkVersion")), result);
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissed so that no JavaScript dialog outlives the fragment.
        if (mJsAlert != null) {
            mJsAlert.dismiss();
            mJsAlert = null;
        }

        if (mPaycoSmsHandler != null) {
            mPaycoSmsHandler.unregisterSmsReceiver(mContext);
        }

        // Cleared after unregistering, so the redirect handler stops calling the SMS handler once
        // the fragment is destroyed.
        mPaycoSmsHandler = null;
    }
}
