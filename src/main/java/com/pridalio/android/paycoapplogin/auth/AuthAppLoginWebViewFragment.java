/*
 * Runs a web-based login inside a WebView and turns the page's final redirect into a login result.
 * onCreateView reads the fragment arguments, builds the login URL with a fresh state value, sets
 * up the WebView and loads that URL. The inner WebViewClient asks for phone-number or SMS
 * permissions when certain page paths start loading. It also routes intent and market links away
 * from the WebView and checks the redirect for an error, the state and a code before exchanging
 * the code or switching to the simple login screen. authState is written in makeInfos and compared
 * in shouldOverrideUrlLoading. mIsWaitingPermissionRequest is set when a permission request goes
 * out and cleared in onRequestPermissionsResult. The SMS receiver is registered in onCreateView
 * and unregistered in onDestroy with the same context.
 */
package com.pridalio.android.paycoapplogin.auth;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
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
import com.pridalio.android.paycoid.PaycoIdExtraInfo;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.auth.AuthActionType;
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
import com.pridalio.android.paycoid.util.PermissionUtils;
import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.UriUtils;
import com.pridalio.android.paycoid.util.UrlSchemeUtils;
import com.pridalio.android.paycoid.util.Version;
import com.pridalio.android.paycoid.widget.JsAlert;
import com.pridalio.android.paycoid.widget.PaycoIdAlertDialogBuilder;
import com.pridalio.android.paycoid.widget.TitleMenuView;

import java.util.Map;

public class AuthAppLoginWebViewFragment extends AuthAppLoginBaseFragment {


	public static final String TAG = "AuthAppLoginBaseFragment";

	/**
	 * Permission 요청 코드의 기본값.
	 */
	public static final int BASE_REQUEST_CODE = 172240896;
	/**
	 * 단말 번호 읽기 퍼미션 요청 코드.
	 */
	public static final int READ_PHONE_NUMBER = 172240897;
	/**
	 * SMS 수신 퍼미션 요청 코드.
	 */
	public static final int RECEIVE_SMS = 172240898;

	public WebView webView = null;
	public String url = "";
	/**
	 * makeInfos builds a URL only for APP_LOGIN_BY_WEBVIEW_LOGIN; any other value leaves url
	 * empty. onPageStarted also checks this field for JOIN.
	 */
	public AuthActionType authActionType = AuthActionType.APP_LOGIN_BY_WEBVIEW_LOGIN;
	public TitleMenuView titleMenuView;

	public String serviceProviderCode = "";
	public String clientId ="";
	public String token = "";
	/**
	 * Generated in makeInfos and must equal the state query parameter of the redirect, or the
	 * login fails.
	 */
	public String authState = "";
	public LangType langType = LangType.KOREAN;
	public String mode = "";

	public View rootView;
	/**
	 * Application context, so the receiver registration and permission lookups do not hold the
	 * activity.
	 */
	public Context mContext;
	public JsAlert mJsAlert;

	public PaycoSmsHandler mPaycoSmsHandler;

	/**
	 * While true, onPageStarted asks for no further permissions, so a page reload does not stack
	 * permission dialogs.
	 */
	public boolean mIsWaitingPermissionRequest = false;

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(layoutInflater, container, savedInstanceState);

        // The debugging switch exists only from API 19, hence the version check next to the debug
        // flag.
        if (PaycoIdConfig.isDebugEnable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

		Activity activity = getActivity();
		// Returning before the receiver is registered means onDestroy finds nothing to unregister,
		// because mPaycoSmsHandler is still null.
		if (ActivityUtils.activityNullOrFinishing(activity)) {
			return null;
		}
		mContext = activity.getApplicationContext();

		// The receiver registered here is unregistered in onDestroy with the same mContext.
		mPaycoSmsHandler = new PaycoSmsHandler(activity, PaycoIdInstance.getInstance().getSmsHash());
		mPaycoSmsHandler.registerSmsReceiver(mContext);

		// The order matters: initParams sets langType, which makeInfos puts into the URL, and
		// initView loads the url that makeInfos builds.
		initParams();
		rootView = layoutInflater.inflate(R.layout.com_pridalio_android_paycoid_auth_webview, container, false);
		titleMenuView = (TitleMenuView) rootView.findViewById(R.id.com_pridalio_android_paycoid_title_menu_view);
		titleMenuView.setBackgroundColor("#ffffff");
		attachEvents();
		makeInfos(authActionType);
		initView();
		return rootView;

	}

	private void initParams() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// A blank value keeps the "" default. clientId, unlike the other strings, is copied as
			// is and can become null.
			if (StringUtils.isNotBlank(bundle.getString("serviceProviderCode"))) {
				this.serviceProviderCode = bundle.getString("serviceProviderCode");
			}
			this.clientId =  bundle.getString("clientId");
			if (StringUtils.isNotBlank(bundle.getString("token"))) {
				this.token = bundle.getString("token");
			}
			// A missing langType falls back to KOREAN, so later calls to langType.getServerCode()
			// have a value.
			this.langType = (LangType) bundle.getSerializable("langType");
			if(null == this.langType) {
				this.langType = LangType.KOREAN;
			}
			mode = StringUtils.isBlank(bundle.getString("mode")) ? "" : bundle.getString("mode");

		}
	}

	private void initView() {

		webView = (WebView) rootView.findViewById(R.id.com_pridalio_android_paycoid_auth_webview);
		webView.setWebViewClient(new AuthWebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		// setSavePassword is applied only up to API 18.
		if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			webView.getSettings().setSavePassword(false);
		}
		String preUserAgent = AppInfoUtils.getUserAgentString(webView, "PAYCOIDSDK", "1.6.11");
		webView.getSettings().setUserAgentString(preUserAgent);
		// Alerts and confirms are shown as native dialogs with the JsResult passed along, so the
		// page waits for the user. Returning true tells the WebView the dialog was handled.
		// mJsAlert is kept so onDestroy can dismiss it.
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

	public class AuthWebViewClient extends WebViewClient {

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			showWebViewError();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

			if (view == null || url == null) {
				return;
			}

			// SMS 권한 팝업이 열린 경우 자동 입력을 하지 않음.
			if (mIsWaitingPermissionRequest) {
				return;
			}

            PermissionUtils.Request request = null;

            // 가입 인증 SMS 체크
            if (endsWithUrl(url, "/certificate/mobile/certify.nhn")
                    && authActionType == AuthActionType.JOIN) {
                request = new PermissionUtils.Request(RECEIVE_SMS, "android.permission.RECEIVE_SMS");
            } else
            // 페이코 사용자가 아닌 경우 핸드폰 번호가 자동 완성되도록 처리합니다.
            if (endsWithUrl(url, "/joinMobileIdForPay.nhn")) {
                String readPhoneNumberPermission = PermissionUtils.getPhoneNumberPermission(mContext);
                request = new PermissionUtils.Request(READ_PHONE_NUMBER, readPhoneNumberPermission);
            } else
            // 가입 전화번호 정보 및 계정 정보 입력에서 SMS 인증 및 읽기 요청.
            if (endsWithUrl(url, "/certificate/mobile/certify.nhn")
                    || endsWithUrl(url, "/joinMobile.nhn")
                    || endsWithUrl(url, "/phoneOwnerFindPwd.nhn")
                    || endsWithUrl(url, "/certificate/phoneOwner/certifyPreprocess.nhn")) {
                String readPhoneNumberPermission = PermissionUtils.getPhoneNumberPermission(mContext);
                // 단말 번호 읽기와 SMS 수신을 함께 요청하는 코드.
                request = new PermissionUtils.Request(READ_PHONE_NUMBER | RECEIVE_SMS, readPhoneNumberPermission, "android.permission.RECEIVE_SMS");
            }
            // The flag is set only when the helper returns true, so later page starts skip
            // permission requests until the result callback clears it.
            if (request != null
                    && PermissionUtils.requestPermissionsIfPermissionsAbsent(AuthAppLoginWebViewFragment.this, request)) {
                mIsWaitingPermissionRequest = true;
            }
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// A page loaded with isBackButton=false wipes history, so pressing back afterwards
			// leaves the screen instead of returning to earlier pages.
			clearWebViewHistory(view, url);

			if (StringUtils.isNotBlank(view.getTitle())) {
				displayTitle(view.getTitle());
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url == null) {
				view.loadUrl(url);
				return false;
			}

			// about:blank is left for the WebView to load itself.
			if (url.startsWith("about:blank")) {
				return false;
			}

			// Intent 또는 Market 스키마가 있는지 확인
			if (UrlSchemeUtils.isIntentOrMarketScheme(url)) {
				UrlSchemeUtils.handlingIntentOrMarketScheme(view, url);
			} else

			//로그인 결과 값 전달용.
			if (url.startsWith(PaycoIdConfig.getAuthRedirectUri())) {
				Uri mRedirectUri = Uri.parse(url);

				if (mRedirectUri.getQueryParameter("error") != null) { // Authorization Failed
					String errorMsg = mRedirectUri.getQueryParameter("error_description");
					Logger.e(TAG, errorMsg == null ? "Failed to get authorization code" : errorMsg);
					doPostActions(false,langType, mode);
					return true;
				}

				String redriectAuthState = mRedirectUri.getQueryParameter("state");
				// Example: if authState is "abc" and the redirect carries state=xyz, or no state
				// at all, the login is treated as failed.
				if (StringUtils.isBlank(redriectAuthState) || !redriectAuthState.equals(authState)) {
					Logger.e(TAG, "authState does not match.");
					doPostActions(false,langType, mode);
					return true;
				}

				String code = mRedirectUri.getQueryParameter("code");

				if (StringUtils.isBlank(code)) {
					Logger.e(TAG, "AuthWebView response code not found:url=" + url);
					doPostActions(false,langType, mode);
					return true;
				}


				// When another simple account can be added, the trimmed code is exchanged for
				// tokens; otherwise the fragment only switches to the simple login screen.
				if (AccountHelper.isPossibleAddSimpleAccount()) {
					getUserTokenInfos(code.trim(), serviceProviderCode, clientId, token, langType, mode);
				}else {
					goLoginByCalling();
				}
			} else if (UriUtils.isPaycoScheme(url)) {
				// After onDestroy nulls the handler, these links are consumed and nothing happens.
				if (mPaycoSmsHandler != null) {
					mPaycoSmsHandler.callJsByPaycoAuth(mContext, url, webView);
				}
			} else {
				// Other URLs are loaded in this same WebView, and returning true stops the default
				// handling from loading them a second time.
				view.loadUrl(url);
			}

			return true;
		}

		private boolean endsWithUrl(String url, String partialUrl) {
			return Uri.parse(url).getEncodedPath().equals(partialUrl);
		}
	}

	/**
	 * Called for the left title button: it goes back within the WebView first and hands off to the
	 * activity only when no page history is left.
	 */
	public void onBackPressed() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
		    Activity activity = getActivity();
		    if(!ActivityUtils.activityNullOrFinishing(activity)){
		        activity.onBackPressed();
		    }
		}
	}

	/**
	 * Called for the right title button, which skips WebView history. It finishes the activity
	 * when the back stack is empty and otherwise pops one entry.
	 */
	public void onBackPressedByRight(){
	    Activity activity = getActivity();
	    if(ActivityUtils.activityNullOrFinishing(activity)) {
	        return;
	    }
	    FragmentManager fragmentManager = activity.getFragmentManager();
	    if (fragmentManager.getBackStackEntryCount() == 0) {
	        activity.finish();
	    } else {
	        fragmentManager.popBackStack();
	    }
	}

	private void attachEvents() {
		titleMenuView.setTitleClickListener(new TitleMenuView.TitleClickListener() {
			@Override
			public void onTitleClicked(TitleMenuView.TitleEventType type) {
				if (TitleMenuView.TitleEventType.LEFT.equals(type)) {
					onBackPressed();
				}else if (TitleMenuView.TitleEventType.RIGHT.equals(type)) {
		            onBackPressedByRight();
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked on every resume, so the screen closes whenever no further simple account can be
		// added, including after returning from elsewhere.
		checkMaxSimpleId();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Dismissing here keeps an open JavaScript dialog from outliving the fragment.
		if (mJsAlert != null) {
			mJsAlert.dismiss();
			mJsAlert = null;
		}

        if (mPaycoSmsHandler != null) {
            mPaycoSmsHandler.unregisterSmsReceiver(mContext);
        }
		// Clearing the handler makes shouldOverrideUrlLoading and onRequestPermissionsResult skip
		// their handler calls after destruction.
		mPaycoSmsHandler = null;
	}

	private void checkMaxSimpleId() {
		if (!AccountHelper.isPossibleAddSimpleAccount()) {
		    Activity activity = getActivity();
		    if(!ActivityUtils.activityNullOrFinishing(activity)) {
		        activity.finish();
		    }
		}
	}

	private void displayTitle(String title) {
		// The guards stop a title change that arrives after the view is gone from touching
		// titleMenuView.
		if (isDetached() || getView() == null || getActivity() == null) {
			return;
		}
		String errorTitle = AuthLocaleUtils.getStringLocaleLang(getActivity(),langType, R.string.com_pridalio_android_paycoid_webview_error);
		// A page whose trimmed title equals the localized error title shows the app name instead.
		if (errorTitle.equals(title.trim())) {
			titleMenuView.setCenterTitle(PaycoIdConfig.getAppName());
		}else {
			titleMenuView.setCenterTitle(title.trim());
		}
	}

	private void makeInfos(AuthActionType authActionType) {
		Uri.Builder builder;
		PaycoIdExtraInfo paycoIdExtraInfo;
		switch (authActionType) {
		case APP_LOGIN_BY_WEBVIEW_LOGIN :
			// A new state value is made for each URL build, so only a redirect for this load
			// passes the check.
			authState = AuthStateUtils.generateAuthState();
			builder = UrlManager.getAuthLoginUrl("EASYLOGIN", PaycoIdConfig.getSimpleClientId(), PaycoIdConfig.getAuthRedirectUri()
					, PaycoIdConfig.getSimpleTermsParamValue(), langType.getServerCode(), authState).buildUpon();
			builder.appendQueryParameter("serviceOfferYn", "N");
			builder.appendQueryParameter("sdkVersion", Version.makeVersionAppendingByEnvType("1.6.11", PaycoIdConfig.getEnvType()));
			paycoIdExtraInfo = PaycoIdConfig.getExtraInfo();
			if(paycoIdExtraInfo != null) {
			    Map<String, String> map = paycoIdExtraInfo.getExtraInfo();
			    // Each extra-info entry becomes one more query parameter, in the map's iteration
			    // order.
			    for(String key : map.keySet()) {
			        Logger.d(TAG, "=====key:"+key+"|value="+map.get(key));
			        builder.appendQueryParameter(key, map.get(key));
			    }
			}
			url = builder.build().toString();
			break;
		default:
			break;
		}
	}

	private void showWebViewError(){
		// The error dialog is skipped when the fragment or activity is already gone or finishing.
		if (isDetached() || getView() == null || getActivity() == null|| getActivity().isFinishing()) {
			return;
		}
		rootView.findViewById(R.id.com_pridalio_android_paycoid_auth_webview_empty).setVisibility(View.VISIBLE);
		final int msgIdWebViewErr = R.string.com_pridalio_android_paycoid_webview_error_msg;
		// Without a data connection the network-unavailable message is shown in place of the
		// generic WebView error.
		int msgId = NetworkStateUtils.isDataConnected(getActivity())?msgIdWebViewErr:R.string.com_pridalio_android_paycoid_network_state_not_available;

		new PaycoIdAlertDialogBuilder(getActivity()).setMessage(AuthLocaleUtils.getStringLocaleLang(getActivity(), langType,msgId))
			.setPositiveButton(AuthLocaleUtils.getStringLocaleLang(getActivity(),langType,R.string.com_pridalio_android_paycoid_confirm)
			,new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					getActivity().finish();
				}
			}).create().show();
	}

	private void clearWebViewHistory(WebView view, String url) {
		String isBackButton = null;
		try {
			// If parsing throws, the failure is logged and history is kept.
			isBackButton = Uri.parse(url).getQueryParameter("isBackButton");

		} catch (Exception ex) {
			String exURL = ex.getMessage() + "|| Error URL=" + url;
			Logger.e(TAG, exURL, ex);
		}

		if (isBackButton != null) {
			isBackButton = isBackButton.trim();
			if (isBackButton.equalsIgnoreCase("false")) {
				view.clearHistory();
			}
		}
	}

	//단순히 간편로그인화면으로 이동한다.
	public void goLoginByCalling(){
		// The bundle uses the same keys initParams reads, so the simple login screen gets the same
		// parameters. The cast below requires the host activity to be an AuthAppLoginActivity.
		Bundle bundle = new Bundle();
		bundle.putString("serviceProviderCode", serviceProviderCode);
		bundle.putString("clientId", clientId);
		bundle.putString("token", token);
		bundle.putSerializable("langType", langType);
		bundle.putString("mode", mode);

        Activity activity = getActivity();
        if(ActivityUtils.activityNullOrFinishing(activity)){
            return;
        }
		((AuthAppLoginActivity)activity).replaceSimpleLogin(bundle);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// 결과 코드가 이 화면에서 정의한 요청 코드가 아닌 경우 무시.
		if ((requestCode & BASE_REQUEST_CODE) != BASE_REQUEST_CODE) {
			return;
		}

		mIsWaitingPermissionRequest = false;

		// True for base plus 1 and base plus 3, false for base plus 2, so an SMS-only result does
		// nothing beyond clearing the flag.
		boolean isReadPhoneNumber = ((requestCode & READ_PHONE_NUMBER) == READ_PHONE_NUMBER);
		if (isReadPhoneNumber) {
			String readPhoneStatePermission = PermissionUtils.getPhoneNumberPermission(mContext);
			for (int i = 0; i < permissions.length; i++) {
				// The mobile number is filled in only for the phone-number permission, only when
				// that permission was granted, and only while the handler still exists.
				if (permissions[i].equals(readPhoneStatePermission) && grantResults[i] == PackageManager.PERMISSION_GRANTED
						&& mPaycoSmsHandler != null) {
					mPaycoSmsHandler.callJsByFillMobileNumber(webView);
				}
			}
		}
	}
}
