/*
 * Runs a login flow inside a WebView and turns the redirect it ends on into a token request or a
 * failure result. onCreateView reads the fragment arguments, builds the login URL with a fresh
 * state value, then loads it, in that order, because each step uses fields set by the one before.
 * AuthWebViewClient asks for phone-number and SMS permissions when certain pages start loading. It
 * also clears history when a page says so, and catches the redirect URI to check its error, state
 * and code before handing the code to getUserTokenInfos. The SMS receiver registered in
 * onCreateView is unregistered in onDestroy. mIsWaitingPermissionRequest links onPageStarted and
 * onRequestPermissionsResult so that only one permission request is open at a time.
 */
package com.pridalio.android.paycologin.auth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.auth.AuthActionType;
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
import com.pridalio.android.paycoid.util.PermissionUtils;
import com.pridalio.android.paycoid.util.StringUtils;
import com.pridalio.android.paycoid.util.UriUtils;
import com.pridalio.android.paycoid.util.UrlSchemeUtils;
import com.pridalio.android.paycoid.util.Version;
import com.pridalio.android.paycoid.widget.JsAlert;
import com.pridalio.android.paycoid.widget.PaycoIdAlertDialogBuilder;
import com.pridalio.android.paycoid.widget.TitleMenuView;

public class AuthLoginWebViewFragment extends AuthLoginBaseFragment {
	public static final String TAG = AuthLoginWebViewFragment.class.getSimpleName();

	/**
	 * Equals 0xA443000. READ_PHONE_NUMBER and RECEIVE_SMS add bit 0 and bit 1 to it, and
	 * onRequestPermissionsResult recognises its own requests by these bits.
	 */
	public static final int BASE_REQUEST_CODE = 172240896;
	public static final int READ_PHONE_NUMBER = 172240897;
	public static final int RECEIVE_SMS = 172240898;

	public View rootView;
	public TitleMenuView titleMenuView;
	public WebView webView = null;
	/**
	 * Stays empty unless makeInfos builds a login URL for the current authActionType; initView
	 * loads whatever is here.
	 */
	public String url = "";
	public AuthActionType authActionType = AuthActionType.AUTH_ONETIME_BY_WEBVIEW_LOGIN;
	public int successResponseCode = Activity.RESULT_OK;
	/**
	 * Begins as RESULT_CANCELED and is replaced in makeInfos by a code derived from the SDK
	 * version.
	 */
	public int failResponseCode = Activity.RESULT_CANCELED;
	public String serviceProviderCode = "";
	public String clientId = "";
	public String clientPackageName = "";
	public String appName = "";
	/**
	 * Generated in makeInfos and compared with the redirect's state parameter; a mismatch fails
	 * the login.
	 */
	public String authState = "";
	public String paycoLoginSdkVersion = "";
	public LangType langType = LangType.KOREAN;

	/**
	 * True from the moment a permission request is issued until any result carrying the base bits
	 * arrives; while it is true, onPageStarted asks for nothing more.
	 */
	public boolean mIsWaitingPermissionRequest = false;
	public Context mContext;
	public PaycoSmsHandler mPaycoSmsHandler;
	/**
	 * Holds only the most recent JavaScript dialog, so onDestroy can dismiss it.
	 */
	public JsAlert mJsAlert;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		if (PaycoIdConfig.isDebugEnable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WebView.setWebContentsDebuggingEnabled(true);
		}

		final Activity activity = getActivity();

		// With no live activity the fragment shows no view and no SMS receiver is registered, so
		// onDestroy finds mPaycoSmsHandler null.
		if (ActivityUtils.activityNullOrFinishing(activity)) {
			return null;
		}

		// The application context is stored so the same context registers and later unregisters
		// the receiver.
		mContext = activity.getApplicationContext();
		mPaycoSmsHandler = new PaycoSmsHandler(activity, PaycoIdInstance.getInstance().getSmsHash());
		mPaycoSmsHandler.registerSmsReceiver(mContext);

		// Order matters: makeInfos reads langType and paycoLoginSdkVersion from initParams, and
		// initView loads the url that makeInfos sets.
		initParams();
		rootView = inflater.inflate(R.layout.com_pridalio_android_paycoid_auth_webview, container, false);
		titleMenuView = (TitleMenuView) rootView.findViewById(R.id.com_pridalio_android_paycoid_title_menu_view);
		titleMenuView.setBackgroundColor("#ffffff");
		attachEvents();
		makeInfos(authActionType);
		initView();

		return rootView;
	}

	private void initParams() {
		final Bundle extraBundle = getArguments();

		if (extraBundle == null) {
			return;
		}

		if (StringUtils.isNotBlank(extraBundle.getString("serviceProviderCode"))) {
			serviceProviderCode = extraBundle.getString("serviceProviderCode");
		} else {
			// Blank or missing values keep their defaults; only the provider code and SDK version
			// get substitutes.
			serviceProviderCode = "FRIENDS";
		}

		if (StringUtils.isNotBlank(extraBundle.getString("clientId"))) {
			clientId = extraBundle.getString("clientId");
		}

		if (StringUtils.isNotBlank(extraBundle.getString("clientPackageName"))) {
			clientPackageName = extraBundle.getString("clientPackageName");
		}

		if (StringUtils.isNotBlank(extraBundle.getString("appName"))) {
			appName = extraBundle.getString("appName");
		}

		if (StringUtils.isNotBlank(extraBundle.getString("paycoLoginSdkVersion"))) {
			paycoLoginSdkVersion = extraBundle.getString("paycoLoginSdkVersion");
		} else {
			paycoLoginSdkVersion = "1.0.2";
		}

		// A missing key gives null, which falls back to Korean; a value of another type would
		// throw on the cast.
		langType = (LangType) extraBundle.getSerializable("langType");

		if (langType == null) {
			langType = LangType.KOREAN;
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initView() {
		webView = (WebView) rootView.findViewById(R.id.com_pridalio_android_paycoid_auth_webview);
		webView.setWebViewClient(new AuthWebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);

		// Password saving is switched off only up to Jelly Bean MR2.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			webView.getSettings().setSavePassword(false);
		}

		String userAgentString = AppInfoUtils.getUserAgentString(webView, "PAYCOIDSDK", "1.6.11");
		webView.getSettings().setUserAgentString(userAgentString);

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		    	Logger.d(TAG, "Show javascript alert: " + message);
		    	mJsAlert = JsAlert.showCheckAlert(view, message, langType, result);
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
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

	public void onBackPressed() {
		// Walks back through the page history first and leaves the activity only when there is
		// none.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			final Activity activity = getActivity();
			if (ActivityUtils.activityNullOrFinishing(activity)) {
				return;
			}

			activity.onBackPressed();
		}
	}

	public void onBackPressedByRight() {
		final Activity activity = getActivity();
		if (ActivityUtils.activityNullOrFinishing(activity)) {
			return;
		}

		// The right title button skips page history: it finishes the activity when this fragment
		// has no back stack and otherwise pops one entry.
		if (activity.getFragmentManager().getBackStackEntryCount() == 0) {
			activity.finish();
		} else {
			activity.getFragmentManager().popBackStack();
		}
	}

	private void attachEvents() {
		titleMenuView.setTitleClickListener(new TitleMenuView.TitleClickListener() {
			@Override
			public void onTitleClicked(final TitleMenuView.TitleEventType titleEventType) {
				if (TitleMenuView.TitleEventType.LEFT.equals(titleEventType)) {
					onBackPressed();
				} else if (TitleMenuView.TitleEventType.RIGHT.equals(titleEventType)) {
					onBackPressedByRight();
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the screen closes whenever no more simple accounts may be
		// added, even if that changed while the app was in the background.
		checkMaxSimpleId();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mJsAlert != null) {
			mJsAlert.dismiss();
			mJsAlert = null;
		}

		if (mPaycoSmsHandler != null) {
			mPaycoSmsHandler.unregisterSmsReceiver(mContext);
		}

		mPaycoSmsHandler = null;
	}

	private void checkMaxSimpleId() {
		if (!AccountHelper.isPossibleAddSimpleAccount()) {
			final Activity activity = getActivity();

			if (ActivityUtils.activityNullOrFinishing(activity)) {
				return;
			}

			activity.finish();
		}
	}

	private void displayTitle(final String title) {
		// WebView callbacks can arrive after the fragment has lost its view; this guard prevents
		// touching titleMenuView then.
		if (isDetached() || getView() == null || getActivity() == null) {
			return;
		}

		final String checkTitle = AuthLocaleUtils.getStringLocaleLang(getActivity(),
				langType, R.string.com_pridalio_android_paycoid_webview_error);
		// When the page title equals the localized WebView error text, the app name is shown in
		// its place.
		if (checkTitle.equals(title.trim())) {
			titleMenuView.setCenterTitle(PaycoIdConfig.getAppName());
		} else {
			titleMenuView.setCenterTitle(title.trim());
		}
	}

	private void makeInfos(AuthActionType actionType) {
		Uri.Builder builder;

		switch (actionType) {
			// Only this action type builds a URL; any other leaves url empty and failResponseCode
			// at RESULT_CANCELED.
			case AUTH_ONETIME_BY_WEBVIEW_LOGIN:
				authState = AuthStateUtils.generateAuthState();
				builder = UrlManager.getAuthLoginUrl("EASYLOGIN", PaycoIdConfig.getSimpleClientId(), PaycoIdConfig.getAuthRedirectUri(),
						PaycoIdConfig.getSimpleTermsParamValue(), langType.getServerCode(), authState).buildUpon();
				builder.appendQueryParameter("serviceOfferYn", "N")
					.appendQueryParameter("sdkVersion", Version.makeVersionAppendingByEnvType(paycoLoginSdkVersion, PaycoIdConfig.getEnvType()));
				url = builder.build().toString();
				failResponseCode = AuthCallbackResultCodeOffset.LOGIN_FAIL.toResultCode(paycoLoginSdkVersion);
				break;
			default:
				break;
		}
	}

	private void showWebViewError() {
		if (isDetached() || getView() == null || getActivity() == null || getActivity().isFinishing()) {
			return;
		}

		// The empty view is shown under a dialog whose only button finishes the activity, so a
		// load error always ends the flow.
		View webViewEmpty = rootView.findViewById(R.id.com_pridalio_android_paycoid_auth_webview_empty);
		webViewEmpty.setVisibility(View.VISIBLE);

		int messageResourceID = R.string.com_pridalio_android_paycoid_webview_error_msg;
		// The message depends on connectivity: with no data connection it shows the network
		// message instead of the general error.
		if (!NetworkStateUtils.isDataConnected(getActivity())) {
			messageResourceID = R.string.com_pridalio_android_paycoid_network_state_not_available;
		}

		new PaycoIdAlertDialogBuilder(getActivity())
				.setMessage(AuthLocaleUtils.getStringLocaleLang(getActivity(), langType, messageResourceID))
				.setPositiveButton(AuthLocaleUtils.getStringLocaleLang(getActivity(), langType, R.string.com_pridalio_android_paycoid_confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						getActivity().finish();
					}
				})
				.create()
				.show();
	}

	private void clearWebViewHistory(WebView webView, String url) {
		String isBackButton = null;

		try {
			// Parse failures are logged and treated as absent, so the history stays intact.
			isBackButton = Uri.parse(url).getQueryParameter("isBackButton");
		} catch (Exception e) {
			String errMsg = e.getMessage() + "|| Error URL=" + url;
			Logger.e(TAG, errMsg, e);
		}

		// History is cleared only when the value trims to "false" in any case; for example,
		// "?isBackButton=False" clears it, while a missing parameter or "0" does not.
		if (isBackButton != null && isBackButton.trim().equalsIgnoreCase("false")) {
			webView.clearHistory();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Only handle request codes issued by this fragment
		if ((requestCode & 0xa443000) != BASE_REQUEST_CODE) {
			return;
		}

		mIsWaitingPermissionRequest = false;

		// READ_PHONE_NUMBER (0xA443001) and the combined code 172240899 (0xA443003) both keep bit
		// 0 under this mask, so both reach this branch; RECEIVE_SMS (0xA443002) gives 0xA443000
		// and only clears the waiting flag.
		if ((requestCode & 0xa443001) == READ_PHONE_NUMBER) {
			String permission = PermissionUtils.getPhoneNumberPermission(mContext);

			// Only the phone-number permission's entry is checked; when it is granted, the SMS
			// handler fills the mobile number into the page through JavaScript.
			for (int idx = 0; idx < permissions.length; idx++) {
				if (!permissions[idx].equals(permission)) {
					continue;
				}

				int grantResult = grantResults[idx];

				if (grantResult == PackageManager.PERMISSION_GRANTED) {
					if (mPaycoSmsHandler != null) {
						mPaycoSmsHandler.callJsByFillMobileNumber(webView);
					}
				}
			}
		}
	}

	public class AuthWebViewClient extends WebViewClient {

	    @Override
	    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	        super.onReceivedError(view, errorCode, description, failingUrl);
	        // Any reported load error brings up the closing error dialog.
	        showWebViewError();
	    }

		@Override
	    public void onPageStarted(WebView view, String url, Bitmap favicon) {
	        super.onPageStarted(view, url, favicon);

			if (view == null || url == null) {
				return;
			}

			// While a request is pending, pages that start loading ask for nothing, so requests do
			// not pile up.
			if (mIsWaitingPermissionRequest) {
				return;
			}

			String permission;
			PermissionUtils.Request request = null;

			// The JOIN check must come first: on the certify page a JOIN asks only for SMS, and
			// any other action falls through to the combined request below.
			if (endsWithUrl(url, "/certificate/mobile/certify.nhn") && authActionType == AuthActionType.JOIN) {
				request = new PermissionUtils.Request(RECEIVE_SMS, Manifest.permission.RECEIVE_SMS);
			} else if (endsWithUrl(url, "/joinMobileIdForPay.nhn")) {
				permission = PermissionUtils.getPhoneNumberPermission(mContext);
				request = new PermissionUtils.Request(READ_PHONE_NUMBER, permission);
			} else if (endsWithUrl(url, "/certificate/mobile/certify.nhn") || endsWithUrl(url, "/joinMobile.nhn")
					|| endsWithUrl(url, "/phoneOwnerFindPwd.nhn") || endsWithUrl(url, "/certificate/phoneOwner/certifyPreprocess.nhn")) {
				permission = PermissionUtils.getPhoneNumberPermission(mContext);
				request = new PermissionUtils.Request(172240899, permission, Manifest.permission.RECEIVE_SMS);
			}

			if (request != null) {
				// The flag is set only when the call reports that it issued a request, so pages
				// with every permission already granted do not block later ones.
				if (PermissionUtils.requestPermissionsIfPermissionsAbsent(AuthLoginWebViewFragment.this, request)) {
					mIsWaitingPermissionRequest = true;
				}
			}
	    }

	    @Override
	    public void onPageFinished(WebView view, String url) {
	    	super.onPageFinished(view, url);
	    	// History is cleared before the title is refreshed; the title updates only when the
	    	// page has a non-blank one.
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

	    	// Returning false lets the WebView load about:blank itself.
	    	if (url.startsWith("about:blank")) {
	    		return false;
	    	}

	        if (UrlSchemeUtils.isIntentOrMarketScheme(url)) {
          		UrlSchemeUtils.handlingIntentOrMarketScheme(view, url);
          	} else if (url.startsWith(PaycoIdConfig.getAuthRedirectUri())) {
          		Uri uri = Uri.parse(url);
          		String error = uri.getQueryParameter("error");

          		if (error != null) {
          			String errMsg = uri.getQueryParameter("error_description");
					if (errMsg == null) {
						errMsg = "Failed to get authorization code";
					}
          			Logger.e(TAG, errMsg);
          			doPostActions(failResponseCode);
          			return true;
          		}

          		String responseAuthState = uri.getQueryParameter("state");

          		// A blank state fails as well as a different one, so a redirect without state
          		// cannot pass.
          		if (StringUtils.isBlank(responseAuthState) || !responseAuthState.equals(authState)) {
          			Logger.e(TAG, "authState does not match.");
          			doPostActions(failResponseCode);
          			return true;
          		}

          		String responseCode = uri.getQueryParameter("code");

          		if (StringUtils.isBlank(responseCode)) {
          			Logger.e(TAG, "AuthWebView response code not found:url=" + url);
          			doPostActions(failResponseCode);
          			return true;
          		}

          		// On success the trimmed code, the client details and both result codes go to
          		// getUserTokenInfos, which produces the activity result.
          		Intent callBackIntent = makeIntentByActivityResult(serviceProviderCode, clientId, clientPackageName, appName, paycoLoginSdkVersion);
          		getUserTokenInfos(responseCode.trim(), clientId, paycoLoginSdkVersion, callBackIntent,
						failResponseCode, successResponseCode, langType);
          	} else if (UriUtils.isPaycoScheme(url)) {
          		if (mPaycoSmsHandler != null) {
					mPaycoSmsHandler.callJsByPaycoAuth(AuthLoginWebViewFragment.this.mContext,
							url, AuthLoginWebViewFragment.this.webView);
				}
          	} else {
          		// Other URLs are loaded into this same WebView; returning true below tells it that
          		// navigation was handled here.
          		view.loadUrl(url);
          	}

	        return true;
        }

		private boolean endsWithUrl(String url, String path) {
			Uri uri = Uri.parse(url);
			return uri.getEncodedPath().equals(path);
		}
	}
}
