/*
 * Hosts a configurable WebView inside a fragment and handles its page loads, file picking, back
 * navigation and errors. onCreateView reads every option from the argument Bundle, builds the web
 * view through WebViewFactory, configures it and loads the initial URL with merged headers. The
 * inner PaycoContentWebViewClient then drives the progress indicator, the one-time first-load
 * signal to the bridge view, the navigator buttons, error reporting with a retry screen, and URL
 * routing through plugins, an external handler and intent URIs. Web file-chooser callbacks wait in
 * fields until the result for request code 229 arrives. The session receiver and FLAG_SECURE are
 * set up in onCreateView and undone in onDestroyView.
 */
package com.milevo.payapp.webview.content;
import app.ui.StringUtils2;
import app.ui.ServerEnvironment;
import app.ui.ProgressDialogs;
import app.ui.DebugFlags;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;
import com.milevo.payapp.model.webview.WebViewBridge;
import com.milevo.payapp.webview.HorizontalScrollControlWebView;
import com.milevo.payapp.webview.navigator.WebViewNavigator;
import com.milevo.payapp.webview.widget.PaycoWebViewBridgeView;
import com.milevo.payapp.widget.CircularProgressBar;
import com.milevo.payapp.widget.EmptyView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ActivityStateChecker;
import app.ui.AnimationUtil;
import app.ui.AppLogger;
import app.ui.BackHandler;
import app.ui.BaseFragment;
import app.ui.BitUtil;
import app.ui.BuildSeed;
import app.ui.CameraIntentBuilder;
import app.ui.CharCodec;
import app.ui.ChromeClient;
import app.ui.CipherUtil;
import app.ui.ClockSeed;
import app.ui.CodePointIterator;
import app.ui.CodecUtil;
import app.ui.DeviceSeed;
import app.ui.DialogCallback;
import app.ui.DispatchSeed;
import app.ui.DownloadHandler;
import app.ui.ExternalUrlHandler;
import app.ui.FileUtil;
import app.ui.HandlerResolver;
import app.ui.InstallSeed;
import app.ui.ListItem;
import app.ui.MathUtil;
import app.ui.NavigationListener;
import app.ui.NavigatorListener;
import app.ui.PaymentHelper;
import app.ui.PermissionRequester;
import app.ui.ProcessSeed;
import app.ui.RetryClickListener;
import app.ui.RuntimeSeed;
import app.ui.SessionManager;
import app.ui.SessionReceiver;
import app.ui.SessionSeed;
import app.ui.SumUtil;
import app.ui.UserAgentUtil;
import app.ui.WebViewFactory;
import app.ui.WebViewTypes;

/**
 * Implements BackHandler so the host can offer back presses to handleBackPressed first, and lets a
 * HorizontalScrollControlWebView call back into it through setParentRequester.
 */
public class PaycoContentWebViewFragment extends BaseFragment implements BackHandler {
    /**
     * Filled once in the static initializer from seed values, before any instance exists.
     */
    public static final String ARGUMENT_KEY;
    /**
     * Holds three keys, also computed in the static initializer.
     */
    public static final String[] ARGUMENT_KEYS;

    public EmptyView emptyView;
    public CircularProgressBar progressBar;
    /**
     * The web view built in onCreateView and the first child added to webViewContainer; further
     * web views in the container stack above it, and the last child counts as current.
     */
    public WebView webView;
    /**
     * Parent of every web view in the stack; handleBackPressed and getCurrentWebView read its
     * children.
     */
    public RelativeLayout webViewContainer;
    /**
     * Back and forward controls whose enabled state updateNavigatorState keeps in line with the
     * page history; only touched when navigatorVisible is true.
     */
    public WebViewNavigator navigator;
    public PaycoWebViewBridgeView bridgeView;
    /**
     * Optional Parcelable from the arguments; when it is null the bridge view stays hidden.
     */
    public WebViewBridge webViewBridge;

    /**
     * Chooses which auth parameters buildAuthUrl adds; onCreateView defaults it to NONE so the
     * switch there never sees null.
     */
    public DynamicMenuLoginType loginType;
    public SubGnbType subGnbType;
    public WebViewTypes.WebViewType webViewType;
    public NavigationListener navigationListener;
    /**
     * URL after buildAuthUrl; loaded once in onCreateView and again by reloadInitialUrl.
     */
    public String initialUrl;
    // A failing URL equal to this one with error code -1 is ignored once
    public String ignoredUrl = "";
    /**
     * Headers from the arguments that getExtraHeaders lays over the defaults; may be null.
     */
    public HashMap<String, String> extraHeaders;
    /**
     * Argument defaults are false for showProgress, useInlineProgress, navigatorVisible,
     * needsCookieSetup and secureFlag, and true for historyEnabled, cacheEnabled and
     * refreshOnResume.
     */
    public boolean showProgress;
    /**
     * When showProgress is set, chooses the inline CircularProgressBar over the loading dialog
     * from ProgressDialogs.
     */
    public boolean useInlineProgress;
    public boolean navigatorVisible;
    public boolean historyEnabled;
    /**
     * When true, configureWebView hands cookie setup for the web view to
     * ActivityStateChecker.setupCookies.
     */
    public boolean needsCookieSetup;
    /**
     * Adds FLAG_SECURE to the host window for the lifetime of this fragment's view.
     */
    public boolean secureFlag;
    public boolean cacheEnabled;
    /**
     * When true, onResume asks SessionManager to refresh before the fragment resumes.
     */
    public boolean refreshOnResume;

    public PermissionRequester dialog;
    /**
     * Single-Uri chooser callback used below Lollipop; handleFileChooserResult or
     * cancelFileCallbacks answers it once and then clears it.
     */
    public ValueCallback<Uri> uploadCallback;
    /**
     * Uri-array chooser callback used on Lollipop and later; answered once and then cleared, like
     * uploadCallback.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * File created by createCameraFile or startCamera; handleFileChooserResult falls back to it
     * when the result Intent carries no data.
     */
    public File cameraImageFile;
    /**
     * Copied into each client built by configureWebView; a null value makes the client build its
     * own list on the first URL it intercepts.
     */
    public List<ListItem> plugins;

    /**
     * Cleared by whichever comes first of page finish, load error or SSL error, so
     * bridgeView.onFirstLoadFinished runs only once.
     */
    public boolean firstLoad = true;

    /**
     * Created in onCreateView and given to HandlerResolver when the client builds its plugin list.
     */
    public PaymentHelper handlerSet;

    public long lastTimestamp;

    /**
     * Registered on the host activity in onCreateView and unregistered in onDestroyView.
     */
    public BroadcastReceiver sessionReceiver = new SessionReceiver(this);
    /**
     * Set on each web view that configureWebView sets up.
     */
    public DownloadListener downloadListener = new DownloadHandler(this);

    static {
        // Fills ARGUMENT_KEY and ARGUMENT_KEYS from runtime seed values through the helper
        // decoders.
        int keySeed = RuntimeSeed.value();
        ARGUMENT_KEY = CipherUtil.decode("", (short) (~29703 & keySeed | ~keySeed & 0x7407), (short) (RuntimeSeed.value() ^ 0x2a95));
        String[] keys = new String[3];
        int keysSeed = BuildSeed.value();
        keys[0] = CodecUtil.decode("", (short) ((keysSeed | 0x1a9e) & (~keysSeed | ~6814)));
        keys[1] = MathUtil.decode("", (short) BitUtil.mix(SessionSeed.value(), -7087));
        keys[2] = CodecUtil.decodeAlt("", (short) CodecUtil.mix(DeviceSeed.value(), -30581));
        ARGUMENT_KEYS = keys;
    }

    /**
     * Sets the Bundle before the fragment is attached, so getArguments in onCreateView finds the
     * options.
     */
    public static PaycoContentWebViewFragment newInstance(Bundle bundle) {
        PaycoContentWebViewFragment fragment = new PaycoContentWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public PaycoContentWebViewFragment() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes arguments were set, as newInstance does; every option below is read from this
        // Bundle.
        Bundle arguments = getArguments();
        // The argument keys are decoded at runtime
        short webViewTypeSeed = (short) CipherUtil.combine(ProcessSeed.value(), 5512);
        int[] webViewTypeChars = new int["".length()];
        CodePointIterator webViewTypeIterator = new CodePointIterator("");
        int webViewTypeLength = 0;
        while (webViewTypeIterator.hasNext()) {
            int codePoint = webViewTypeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            webViewTypeChars[webViewTypeLength] = codec.fromInt(CodecUtil.add(CodecUtil.add(webViewTypeSeed, webViewTypeSeed) + webViewTypeLength, value));
            webViewTypeLength = MathUtil.add(webViewTypeLength, 1);
        }
        String webViewTypeKey = new String(webViewTypeChars, 0, webViewTypeLength);
        // A missing type falls back to NORMAL, which WebViewFactory receives later; the Bundle is
        // read twice, once for the null test and once for the value.
        webViewType = (WebViewTypes.WebViewType) arguments.getSerializable(webViewTypeKey) == null ? WebViewTypes.WebViewType.NORMAL : (WebViewTypes.WebViewType) arguments.getSerializable(webViewTypeKey);

        int loginTypeSeed = RuntimeSeed.value();
        int loginTypeSeed2 = RuntimeSeed.value();
        String loginTypeKey = BitUtil.decode("", (short) (~25581 & loginTypeSeed | ~loginTypeSeed & 0x63ed), (short) ((loginTypeSeed2 | 0x19f0) & (~loginTypeSeed2 | ~6640)));
        // Falls back to NONE when absent, so buildAuthUrl gets a non-null type for its switch.
        loginType = (DynamicMenuLoginType) arguments.getSerializable(loginTypeKey) == null ? DynamicMenuLoginType.NONE : (DynamicMenuLoginType) arguments.getSerializable(loginTypeKey);

        short subGnbTypeSeed = (short) BitUtil.mix(ClockSeed.value(), -27992);
        int[] subGnbTypeChars = new int["".length()];
        CodePointIterator subGnbTypeIterator = new CodePointIterator("");
        int subGnbTypeLength = 0;
        while (subGnbTypeIterator.hasNext()) {
            int codePoint = subGnbTypeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            int sum = CodecUtil.add(subGnbTypeSeed, subGnbTypeLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            subGnbTypeChars[subGnbTypeLength] = codec.fromInt(sum);
            subGnbTypeLength = MathUtil.add(subGnbTypeLength, 1);
        }
        String subGnbTypeKey = new String(subGnbTypeChars, 0, subGnbTypeLength);
        // Stored without a default, so it may be null.
        subGnbType = (SubGnbType) arguments.getSerializable(subGnbTypeKey);

        short initialUrlSeed = (short) (RuntimeSeed.value() ^ 0xe7d);
        short initialUrlOffset = (short) (RuntimeSeed.value() ^ 0x54de);
        int[] initialUrlChars = new int["".length()];
        CodePointIterator initialUrlIterator = new CodePointIterator("");
        int initialUrlLength = 0;
        while (initialUrlIterator.hasNext()) {
            int codePoint = initialUrlIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            int shifted = SumUtil.add(initialUrlSeed, initialUrlLength);
            initialUrlChars[initialUrlLength] = codec.fromInt((shifted & value) + (shifted | value) - initialUrlOffset);
            initialUrlLength = SumUtil.add(initialUrlLength, 1);
        }
        String initialUrlKey = new String(initialUrlChars, 0, initialUrlLength);
        // Missing URL defaults to an empty string, for which buildAuthUrl returns "" without
        // touching the login type.
        initialUrl = buildAuthUrl(arguments.getString(initialUrlKey, ""), loginType);

        short navigatorVisibleSeed = (short) BitUtil.mix(DeviceSeed.value(), -23996);
        int[] navigatorVisibleChars = new int["".length()];
        CodePointIterator navigatorVisibleIterator = new CodePointIterator("");
        int navigatorVisibleLength = 0;
        while (navigatorVisibleIterator.hasNext()) {
            int codePoint = navigatorVisibleIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            navigatorVisibleChars[navigatorVisibleLength] = codec.fromInt(codec.toInt(codePoint) - CodecUtil.add(MathUtil.add(navigatorVisibleSeed, navigatorVisibleSeed), navigatorVisibleLength));
            navigatorVisibleLength = SumUtil.add(navigatorVisibleLength, 1);
        }
        String navigatorVisibleKey = new String(navigatorVisibleChars, 0, navigatorVisibleLength);
        // Defaults to false; together with the visibility call below this keeps the navigator
        // hidden unless it was asked for.
        navigatorVisible = arguments.getBoolean(navigatorVisibleKey, false);

        String showProgressKey = CipherUtil.decode("", (short) (SessionSeed.value() ^ 0xffffe6ba), (short) CipherUtil.combine(SessionSeed.value(), -22454));
        showProgress = arguments.getBoolean(showProgressKey, false);

        int useInlineProgressSeed = SessionSeed.value();
        String useInlineProgressKey = CodecUtil.decode("", (short) (~-2676 & useInlineProgressSeed | ~useInlineProgressSeed & ~0xa73));
        useInlineProgress = arguments.getBoolean(useInlineProgressKey, false);

        String needsCookieSetupKey = MathUtil.decode("", (short) BitUtil.mix(InstallSeed.value(), 4057));
        needsCookieSetup = arguments.getBoolean(needsCookieSetupKey, false);

        String historyEnabledKey = CodecUtil.decodeAlt("", (short) CodecUtil.mix(DispatchSeed.value(), -17720));
        // Defaults to true, so back presses walk the page history unless the caller turned this
        // off.
        historyEnabled = arguments.getBoolean(historyEnabledKey, true);

        short secureFlagSeed = (short) CipherUtil.combine(SessionSeed.value(), -29241);
        short secureFlagOffset = (short) CipherUtil.combine(SessionSeed.value(), -15419);
        int[] secureFlagChars = new int["".length()];
        CodePointIterator secureFlagIterator = new CodePointIterator("");
        int secureFlagLength = 0;
        while (secureFlagIterator.hasNext()) {
            int codePoint = secureFlagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            secureFlagChars[secureFlagLength] = codec.fromInt(codec.toInt(codePoint) - CodecUtil.add(secureFlagSeed, secureFlagLength) - secureFlagOffset);
            int carry = 1;
            while (carry != 0) {
                int partial = secureFlagLength ^ carry;
                carry = (secureFlagLength & carry) << 1;
                secureFlagLength = partial;
            }
        }
        String secureFlagKey = new String(secureFlagChars, 0, secureFlagLength);
        // Defaults to false; only when true does the window get FLAG_SECURE below and lose it in
        // onDestroyView.
        secureFlag = arguments.getBoolean(secureFlagKey, false);

        short cacheEnabledSeed = (short) CodecUtil.mix(SessionSeed.value(), -22114);
        int[] cacheEnabledChars = new int["".length()];
        CodePointIterator cacheEnabledIterator = new CodePointIterator("");
        int cacheEnabledLength = 0;
        while (cacheEnabledIterator.hasNext()) {
            int codePoint = cacheEnabledIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            int doubled = SumUtil.add(cacheEnabledSeed, cacheEnabledSeed);
            int sum = (doubled & cacheEnabledLength) + (doubled | cacheEnabledLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            cacheEnabledChars[cacheEnabledLength] = codec.fromInt(sum);
            cacheEnabledLength = CodecUtil.add(cacheEnabledLength, 1);
        }
        String cacheEnabledKey = new String(cacheEnabledChars, 0, cacheEnabledLength);
        // Defaults to true; false makes configureWebView switch off caching.
        cacheEnabled = arguments.getBoolean(cacheEnabledKey, true);

        String webViewBridgeKey = BitUtil.decode("", (short) (ClockSeed.value() ^ 0xfffffd73), (short) BitUtil.mix(ClockSeed.value(), -3844));
        // Read as a Parcelable; the bridge view is given it only when it is present.
        webViewBridge = (WebViewBridge) arguments.getParcelable(webViewBridgeKey);

        short extraHeadersSeed = (short) BitUtil.mix(BuildSeed.value(), 18248);
        int[] extraHeadersChars = new int["".length()];
        CodePointIterator extraHeadersIterator = new CodePointIterator("");
        int extraHeadersLength = 0;
        while (extraHeadersIterator.hasNext()) {
            int codePoint = extraHeadersIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            int shifted = SumUtil.add(extraHeadersSeed, extraHeadersLength);
            extraHeadersChars[extraHeadersLength] = codec.fromInt((shifted & value) + (shifted | value));
            extraHeadersLength++;
        }
        String extraHeadersKey = new String(extraHeadersChars, 0, extraHeadersLength);
        // Unchecked cast of a Serializable map; a null result is allowed, and getExtraHeaders then
        // sends only the defaults.
        extraHeaders = (HashMap<String, String>) arguments.getSerializable(extraHeadersKey);

        short refreshOnResumeSeed = (short) BitUtil.mix(SessionSeed.value(), -13186);
        int refreshOnResumeSeed2 = SessionSeed.value();
        String refreshOnResumeKey = MathUtil.decodePair("", refreshOnResumeSeed, (short) ((refreshOnResumeSeed2 | 0xffffe51b) & (~refreshOnResumeSeed2 | ~-6885)));
        // Defaults to true, so onResume refreshes the session unless told not to.
        refreshOnResume = arguments.getBoolean(refreshOnResumeKey, true);

        // Inflated with attachToRoot false because the fragment host attaches the returned view.
        View root = inflater.inflate(R.layout.fragment_payco_content_web_view, container, false);
        emptyView = (EmptyView) root.findViewById(R.id.empty_view_order_history);
        progressBar = (CircularProgressBar) root.findViewById(R.id.progress_content_webview);
        webViewContainer = (RelativeLayout) root.findViewById(R.id.web_view_container);
        navigator = (WebViewNavigator) root.findViewById(R.id.web_view_navigator);
        bridgeView = (PaycoWebViewBridgeView) root.findViewById(R.id.payco_web_view_bridge_view);
        if (webViewBridge != null) {
            bridgeView.setWebViewBridge(webViewBridge);
        }
        // Built in code rather than taken from the layout so the factory can choose the class by
        // webViewType; full-size parameters make it fill the container.
        webView = WebViewFactory.create(getActivity(), webViewType);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViewContainer.addView(webView);
        // Same listener setup as setupNavigatorListener.
        navigator.setOnWebViewNavigatorListener(new NavigatorListener(this));
        //debugging
        if (DebugFlags.isDev() || DebugFlags.isAlpha() || DebugFlags.isBeta() || ServerEnvironment.isStageServer()) {
            // The API check is needed because setWebContentsDebuggingEnabled exists only from
            // KitKat; release builds on production servers skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Creates the CookieSyncManager instance before syncCookies, onResume and onPause call
            // getInstance on it below Lollipop.
            CookieSyncManager.createInstance(getActivity());
        }
        // Runs before the first loadUrl, so the client, download listener, settings and cookie
        // policy already apply to the initial page.
        configureWebView(webView);
        // The bridge view is shown only when a bridge came in the arguments.
        AnimationUtil.setVisible(bridgeView, webViewBridge != null);
        AnimationUtil.setVisible(navigator, navigatorVisible);
        //initialize handler
        handlerSet = new PaymentHelper();

        // Covers the first load, which starts before any onPageStarted callback; onPageFinished or
        // onReceivedError hides the indicator again.
        if (showProgress) {
            if (useInlineProgress) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                ProgressDialogs.showLoading(getActivity(), true);
            }
        }
        // Lets the scroll-aware web view reach requestDisallowParentScroll, which this fragment
        // leaves empty.
        if (webView instanceof HorizontalScrollControlWebView) {
            ((HorizontalScrollControlWebView) webView).setParentRequester(this);
        }
        // Only this initial load sends the merged headers; reloadInitialUrl and loadUrlWithHeaders
        // send fewer.
        webView.loadUrl(initialUrl, getExtraHeaders());
        // Registers only while attached to an activity; the receiver is built in the field
        // initializer, so it is never null here.
        if (getActivity() != null) {
            int actionSeed = DeviceSeed.value();
            getActivity().registerReceiver(sessionReceiver, new IntentFilter(SumUtil.decode("", (short) ((actionSeed | 0xffffe09d) & (~actionSeed | ~-8035)))));
        }
        // Checks the activity is alive before touching its window; onDestroyView clears the flag
        // under the same condition.
        if (secureFlag && ActivityStateChecker.isActivityAlive(getActivity())) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        return root;
    }

    /**
     * Same listener setup as in onCreateView; reached through dispatchCall id 1.
     */
    private void setupNavigatorListener() {
        navigator.setOnWebViewNavigatorListener(new NavigatorListener(this));
    }

    /**
     * Builds a PermissionRequester on the current activity and passes both strings and a
     * DialogCallback bound to this fragment; the callback handles the outcome.
     */
    public void showRetryDialog() {
        new PermissionRequester(getActivity()).request(PermissionRequester.defaultTag, getString(R.string.android_core_media_permission_storage_title), getString(R.string.android_core_media_permission_storage_title), new DialogCallback(this));
    }

    /**
     * Sets up any given web view and returns early on null. The client takes the plugins reference
     * held at this moment, so a later setPlugins call does not reach clients that already exist.
     */
    public void configureWebView(WebView webView) {
        if (webView == null)
            return;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The user agent comes from UserAgentUtil, which receives the current settings.
        webView.getSettings().setUserAgentString(UserAgentUtil.build(webView.getSettings()));
        // For Multi opening.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        // For file access
        webView.getSettings().setAllowFileAccess(false);
        // For Downloading on webView
        webView.setDownloadListener(downloadListener);

        // With caching off, pages are fetched from the network instead of the cache.
        if (!cacheEnabled) {
            // Applied to the fragment's own web view
            this.webView.getSettings().setAppCacheEnabled(false);
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // A fresh client per configured web view; it is an inner class, so it reads and writes
        // this fragment's fields directly.
        PaycoContentWebViewClient webViewClient = new PaycoContentWebViewClient();
        webViewClient.plugins = plugins;
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new ChromeClient(this));

        // Mixed content mode and third-party cookies exist only from Lollipop; below that these
        // settings are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }


        // Cookie setup runs after the client is attached and before any load that onCreateView
        // starts.
        if (needsCookieSetup) {
            ActivityStateChecker.setupCookies(getActivity(), webView);
        }
    }

    /**
     * Below Lollipop, pushes cookies through CookieSyncManager; from Lollipop on,
     * CookieManager.flush writes them out. onPageFinished calls this after every page.
     */
    public void syncCookies() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
            return;
        }
        CookieManager.getInstance().flush();
    }

    /**
     * Returns "" for an empty URL. GEN_AUTH adds auth parameters with flags (true, false),
     * PAY_AUTH with (true, true), and any other type returns the URL unchanged. loginType must not
     * be null, or the switch throws.
     */
    public String buildAuthUrl(String url, DynamicMenuLoginType loginType) {
        if (StringUtils2.isEmpty(url)) {
            return "";
        }
        switch (loginType) {
            case GEN_AUTH:
                return ActivityStateChecker.appendAuthParams(getActivity(), url, true, false);
            case PAY_AUTH:
                return ActivityStateChecker.appendAuthParams(getActivity(), url, true, true);
            default:
                return url;
        }
    }

    /**
     * Affects only clients that configureWebView creates after this call.
     */
    public void setPlugins(List<ListItem> plugins) {
        this.plugins = plugins;
    }

    /**
     * Starts from the default headers and then puts each configured header, so a configured header
     * replaces a default with the same name. For example, defaults {A:1} and extras {A:2, B:3}
     * give {A:2, B:3}.
     */
    public Map<String, String> getExtraHeaders() {
        HashMap<String, String> extraHeaders = ActivityStateChecker.defaultHeaders();

        if (this.extraHeaders != null) {
            for (String key : this.extraHeaders.keySet()) {
                extraHeaders.put(key, this.extraHeaders.get(key));
            }
        }

        return extraHeaders;
    }

    /**
     * Clears the back list first so back presses do not return to pages visited before the reload;
     * loads without the extra headers.
     */
    public void reloadInitialUrl() {
        webView.clearHistory();
        webView.loadUrl(initialUrl);
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public NavigationListener getNavigationListener() {
        return this.navigationListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first; file-chooser handling follows.
        super.onActivityResult(requestCode, resultCode, data);
        handleFileChooserResult(requestCode, resultCode, data);
    }

    // Delivers the picked or captured file to the pending web file chooser callback
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // 229 is the request code startCamera uses; other codes are left to other handlers.
        if (requestCode != 229) {
            return;
        }
        // A cancelled or failed pick answers both pending callbacks with null, so the page is not
        // left waiting for an answer.
        if (resultCode != Activity.RESULT_OK) {
            cancelFileCallbacks(this);
            return;
        }
        // Lollipop and later answer the Uri-array callback; older versions fall through to the
        // single-Uri path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (filePathCallback == null) {
                cancelFileCallbacks(this);
                return;
            }
            Uri[] uris;
            // A result with data means a picked item, whose data string is parsed into the Uri; an
            // empty string counts as a cancel.
            if (data != null && data.getData() != null) {
                String dataString = data.getDataString();
                if (StringUtils2.isEmpty(dataString)) {
                    cancelFileCallbacks(this);
                    return;
                }
                uris = new Uri[]{Uri.parse(dataString)};
            } else {
                // No data means a camera capture, so the stored file is turned into a Uri through
                // FileUtil; with no file the pick is cancelled.
                if (cameraImageFile == null) {
                    cancelFileCallbacks(this);
                    return;
                }
                uris = new Uri[]{FileUtil.getUriForFile(getActivity(), cameraImageFile)};
            }
            // Delivered once and cleared, so a later result cannot reuse a callback the page has
            // already consumed.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(uris);
                filePathCallback = null;
            }
            return;
        }
        // Pre-Lollipop path, with the same order of checks but a single Uri.
        if (uploadCallback == null) {
            cancelFileCallbacks(this);
            return;
        }
        Uri uri;
        if (data != null && data.getData() != null) {
            String dataString = data.getDataString();
            if (StringUtils2.isEmpty(dataString)) {
                cancelFileCallbacks(this);
                return;
            }
            uri = Uri.parse(dataString);
        } else {
            if (cameraImageFile == null) {
                cancelFileCallbacks(this);
                return;
            }
            uri = FileUtil.getUriForFile(getActivity(), cameraImageFile);
        }
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(uri);
            uploadCallback = null;
        }
    }

    /**
     * Creates and prepares the image file only while the activity is alive; unlike startCamera, it
     * launches nothing.
     */
    public static void createCameraFile(PaycoContentWebViewFragment fragment) {
        if (!ActivityStateChecker.isActivityAlive(fragment.getActivity())) {
            return;
        }
        fragment.cameraImageFile = FileUtil.createImageFile();
        FileUtil.prepare(fragment.getActivity(), fragment.cameraImageFile);
    }

    /**
     * Creates the target file first, because CameraIntentBuilder needs it and a later result with
     * no data falls back to it.
     */
    public static void startCamera(PaycoContentWebViewFragment fragment) {
        if (!ActivityStateChecker.isActivityAlive(fragment.getActivity())) {
            return;
        }
        fragment.cameraImageFile = FileUtil.createImageFile();
        try {
            Intent intent = new CameraIntentBuilder(fragment.getActivity(), fragment.cameraImageFile).build(false);
            if (ActivityStateChecker.isActivityAlive(fragment.getActivity())) {
                // Started on the activity with code 229; handleFileChooserResult acts on it only
                // once the result reaches this fragment's onActivityResult or dispatchCall.
                fragment.getActivity().startActivityForResult(intent, 229);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            int tagSeed = InstallSeed.value();
            AppLogger.error(BitUtil.decodeAlt("", (short) ((tagSeed | 0x2539) & (~tagSeed | ~9529)), (short) BitUtil.mix(InstallSeed.value(), 17780)), message, e);
        }
    }

    /**
     * Answers each pending callback with null and clears it; a second call finds both null and
     * does nothing.
     */
    public static void cancelFileCallbacks(PaycoContentWebViewFragment fragment) {
        ValueCallback<Uri> uploadCallback = fragment.uploadCallback;
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            fragment.uploadCallback = null;
        }
        ValueCallback<Uri[]> filePathCallback = fragment.filePathCallback;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            fragment.filePathCallback = null;
        }
    }

    @Override
    public void onResume() {
        // The session refresh runs before super.onResume when refreshOnResume is set.
        if (refreshOnResume) {
            SessionManager.getInstance().refresh(getActivity());
        }
        super.onResume();
        // Below Lollipop, cookie syncing runs only while the fragment is resumed; onPause stops
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().startSync();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().stopSync();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only while an activity is attached; the receiver was registered on the same
        // activity in onCreateView.
        if (sessionReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(sessionReceiver);
        }
        // Clears the flag added in onCreateView, so the window becomes capturable again once this
        // view is gone.
        if (secureFlag && ActivityStateChecker.isActivityAlive(getActivity())) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Returns true when it handled the press. With history enabled, the top web view goes back if
     * it can; otherwise, if more than one web view is stacked, the top one is removed to show the
     * one beneath. With one web view and no history, or with history disabled, it returns false
     * and the host handles the press.
     */
    @Override
    public boolean handleBackPressed() {
        boolean consumed = false;
        if (webView != null && webViewContainer != null) {
            // pop last page
            if (historyEnabled == true) {
                WebView currentWebView = getCurrentWebView();
                if (currentWebView != null) {
                    if (currentWebView.canGoBack()) {
                        currentWebView.goBack();
                        consumed = true;
                    } else if (webViewContainer.getChildCount() > 1) {
                        webViewContainer.removeView(currentWebView);
                        consumed = true;
                    }
                }
            }
        }
        return consumed;
    }

    /**
     * Returns the last child of the container, which is the top of the stack; returns null when
     * webView was never built or the container is empty. The cast assumes every child is a
     * WebView.
     */
    public WebView getCurrentWebView() {
        if (webView != null) {
            if (webViewContainer != null && webViewContainer.getChildCount() > 0) {
                return (WebView) webViewContainer.getChildAt(webViewContainer.getChildCount() - 1);
            }
        }

        return null;
    }

    /**
     * Does nothing for a null view or a hidden navigator; otherwise the buttons follow canGoBack
     * and canGoForward.
     */
    public static void updateNavigatorState(PaycoContentWebViewFragment fragment, WebView webview) {
        if (webview == null || !fragment.navigatorVisible)
            return;

        fragment.navigator.setBackwardEnabled(webview.canGoBack());
        fragment.navigator.setForwardEnabled(webview.canGoForward());
    }

    /**
     * Sends only the default headers, not the fragment's extra headers.
     */
    public void loadUrlWithHeaders(WebView webView, String url) {
        webView.loadUrl(url, ActivityStateChecker.defaultHeaders());
    }

    @Override
    public void requestDisallowParentScroll(boolean disallow) {
        // Nothing to do for this fragment
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object dispatchCall(int methodId, Object... args) {
        // The call id is reduced modulo a seed-derived divisor before the switch; unmatched ids
        // pass the remainder, not the raw id, on to the superclass.
        int id = methodId % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (id) {
            case 1:
                setupNavigatorListener();
                return null;
            case 2:
                configureWebView((WebView) args[0]);
                return null;
            case 3:
                syncCookies();
                return null;
            case 4:
                return buildAuthUrl((String) args[0], (DynamicMenuLoginType) args[1]);
            case 5:
                return getCurrentWebView();
            case 6:
                return getExtraHeaders();
            case 7:
                return getNavigationListener();
            case 10:
                // Returns the boolean boxed as an Object.
                return handleBackPressed();
            case 11:
                loadUrlWithHeaders((WebView) args[0], (String) args[1]);
                return null;
            case 12:
                reloadInitialUrl();
                return null;
            case 13:
                setNavigationListener((NavigationListener) args[0]);
                return null;
            case 14:
                setPlugins((List<ListItem>) args[0]);
                return null;
            case 19:
                showRetryDialog();
                return null;
            case 23:
                // Id 23 goes straight to handleFileChooserResult and skips super.onActivityResult,
                // while id 26 runs both.
                handleFileChooserResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 26:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 27:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 28:
                onDestroyView();
                return null;
            case 29:
                onPause();
                return null;
            case 30:
                onResume();
                return null;
            case 7196:
                requestDisallowParentScroll((Boolean) args[0]);
                return null;
            default:
                // Ids this class does not handle are resolved by BaseFragment.
                return super.dispatchCall(id, args);
        }
    }

    /**
     * Inner, non-static client that reads and updates the fragment's progress, first-load,
     * navigator and error state.
     */
    public class PaycoContentWebViewClient extends WebViewClient {

        /**
         * Set by configureWebView from the fragment; built lazily in shouldOverrideUrlLoading when
         * it is null.
         */
        public List<ListItem> plugins;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the indicator for every page start, in whichever form useInlineProgress picks.
            if (showProgress) {
                if (useInlineProgress) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    ProgressDialogs.showLoading(getActivity(), false);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Cookies are synced before the rest of the finish handling, once for every finished
            // page.
            syncCookies();
            super.onPageFinished(view, url);
            if (showProgress) {
                if (useInlineProgress) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    ProgressDialogs.hideProgress();
                }
            }
            // Only the first finished load, error or SSL error reaches onFirstLoadFinished,
            // because each path clears firstLoad first.
            if (firstLoad) {
                firstLoad = false;
                bridgeView.onFirstLoadFinished();
            }
            // The navigator buttons follow the history of the web view that finished, which may
            // not be the bottom one.
            if (navigatorVisible) {
                updateNavigatorState(PaycoContentWebViewFragment.this, view);
            }
        }

        @Override
        public void onReceivedError(final WebView view, int errorCode, String description, final String failingUrl) {
            // Skips a single error of code -1 for the URL held in ignoredUrl and then clears the
            // field. For example, with ignoredUrl "u", the first such error for "u" is dropped and
            // a second one is reported.
            if (!TextUtils.isEmpty(ignoredUrl) && failingUrl.equals(ignoredUrl) && errorCode == -1) {
                ignoredUrl = "";
                return;
            }
            if (firstLoad) {
                firstLoad = false;
                bridgeView.onFirstLoadFinished();
            }
            // The report text is a label plus the failing URL, a label plus the description, and a
            // label plus the error code, built in that order.
            NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;
            StringBuilder builder = new StringBuilder();

            short urlLabelSeed = (short) CodecUtil.mix(ProcessSeed.value(), 22515);
            int[] urlLabelChars = new int["".length()];
            CodePointIterator urlLabelIterator = new CodePointIterator("");
            int urlLabelLength = 0;
            while (urlLabelIterator.hasNext()) {
                int codePoint = urlLabelIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                int sum = MathUtil.add(urlLabelSeed, urlLabelSeed);
                int carry = urlLabelSeed;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                urlLabelChars[urlLabelLength] = codec.fromInt(SumUtil.add((sum & urlLabelLength) + (sum | urlLabelLength), value));
                urlLabelLength = (urlLabelLength & 1) + (urlLabelLength | 1);
            }
            builder.append(new String(urlLabelChars, 0, urlLabelLength)).append(failingUrl);

            short descriptionLabelSeed = (short) CodecUtil.mix(SessionSeed.value(), -13192);
            short descriptionLabelOffset = (short) (SessionSeed.value() ^ 0xffff8118);
            int[] descriptionLabelChars = new int["".length()];
            CodePointIterator descriptionLabelIterator = new CodePointIterator("");
            int descriptionLabelLength = 0;
            while (descriptionLabelIterator.hasNext()) {
                int codePoint = descriptionLabelIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                descriptionLabelChars[descriptionLabelLength] = codec.fromInt(codec.toInt(codePoint) - SumUtil.add(descriptionLabelSeed, descriptionLabelLength) - descriptionLabelOffset);
                descriptionLabelLength++;
            }
            builder.append(new String(descriptionLabelChars, 0, descriptionLabelLength)).append(description);

            short codeLabelSeed = (short) CipherUtil.combine(SessionSeed.value(), -4075);
            int[] codeLabelChars = new int["".length()];
            CodePointIterator codeLabelIterator = new CodePointIterator("");
            int codeLabelLength = 0;
            while (codeLabelIterator.hasNext()) {
                int codePoint = codeLabelIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                codeLabelChars[codeLabelLength] = codec.fromInt(SumUtil.add(SumUtil.add(codeLabelSeed, codeLabelSeed), codeLabelLength) + value);
                int carry = 1;
                while (carry != 0) {
                    int partial = codeLabelLength ^ carry;
                    carry = (codeLabelLength & carry) << 1;
                    codeLabelLength = partial;
                }
            }
            String logMessage = builder.append(new String(codeLabelChars, 0, codeLabelLength)).append(errorCode).toString();

            short appTagSeed = (short) BitUtil.mix(ProcessSeed.value(), 10104);
            short appTagOffset = (short) CipherUtil.combine(ProcessSeed.value(), 11266);
            int[] appTagChars = new int["".length()];
            CodePointIterator appTagIterator = new CodePointIterator("");
            int appTagLength = 0;
            while (appTagIterator.hasNext()) {
                int codePoint = appTagIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                appTagChars[appTagLength] = codec.fromInt(MathUtil.add(codec.toInt(codePoint) - SumUtil.add(appTagSeed, appTagLength), appTagOffset));
                appTagLength = (appTagLength & 1) + (appTagLength | 1);
            }
            String appTag = new String(appTagChars, 0, appTagLength);
            // Sent to the error reporter with this fragment's throwable type; a debug line with
            // the description follows.
            AppLogger.reportNelo(appTag, throwableType, logMessage);
            int debugSeed = RuntimeSeed.value();
            AppLogger.debug(appTag, CipherUtil.decodeSingle("", (short) ((debugSeed | 0x48f5) & (~debugSeed | ~18677))) + description);
            // Hides only the dialog form of progress; an inline bar stays as set by onPageStarted.
            if (showProgress) {
                ProgressDialogs.hideProgress();
            }
            // Clears the failing view's history and then swaps the fragment's main web view for
            // the empty view with a network-error message.
            view.clearHistory();
            AnimationUtil.setVisible(webView, false);
            AnimationUtil.setVisible(emptyView, true);
            emptyView.setMessage(R.string.android_wallet_network_error_retry);
            // The retry listener keeps the failing view and URL so it can load the same page
            // again.
            emptyView.setRetryButtonOnClickListener(new RetryClickListener(this, view, failingUrl));
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, final SslError error) {
            // Leaves the decision to the default WebViewClient, which cancels the load; this
            // method then only reports.
            super.onReceivedSslError(view, handler, error);
            // Counts as the end of the first load, so the bridge view is not left waiting after an
            // SSL failure.
            if (firstLoad) {
                firstLoad = false;
                bridgeView.onFirstLoadFinished();
            }
            NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;
            StringBuilder builder = new StringBuilder();
            int prefixSeed = BuildSeed.value();
            int prefixSeed2 = BuildSeed.value();
            builder.append(MathUtil.decodePair("", (short) ((prefixSeed | 0x1fcb) & (~prefixSeed | ~8139)), (short) ((prefixSeed2 | 0x576a) & (~prefixSeed2 | ~22378))))
                    .append(error.getUrl());

            short separatorSeed = (short) (ClockSeed.value() ^ 0xffffe488);
            int[] separatorChars = new int["".length()];
            CodePointIterator separatorIterator = new CodePointIterator("");
            int separatorLength = 0;
            while (separatorIterator.hasNext()) {
                int codePoint = separatorIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                separatorChars[separatorLength] = codec.fromInt(codec.toInt(codePoint) - CodecUtil.add(MathUtil.add(separatorSeed, separatorSeed), separatorLength));
                separatorLength++;
            }
            // Joins a label with the error URL, a separator and SslError.toString before
            // reporting; no empty view is shown here.
            String logMessage = builder.append(new String(separatorChars, 0, separatorLength)).append(error.toString()).toString();

            short appTagSeed = (short) BitUtil.mix(DispatchSeed.value(), -25808);
            int appTagSeed2 = DispatchSeed.value();
            String appTag = CipherUtil.decode("", appTagSeed, (short) ((appTagSeed2 | 0xffffac14) & (~appTagSeed2 | ~-21484)));
            AppLogger.reportNelo(appTag, throwableType, logMessage);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            StringBuilder builder = new StringBuilder();
            short logLabelSeed = (short) BitUtil.mix(InstallSeed.value(), 16999);
            int[] logLabelChars = new int["".length()];
            CodePointIterator logLabelIterator = new CodePointIterator("");
            int logLabelLength = 0;
            while (logLabelIterator.hasNext()) {
                int codePoint = logLabelIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                int shift = SumUtil.add((logLabelSeed & logLabelSeed) + (logLabelSeed | logLabelSeed), logLabelSeed);
                int carry = logLabelLength;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                logLabelChars[logLabelLength] = codec.fromInt(value - shift);
                logLabelLength = MathUtil.add(logLabelLength, 1);
            }
            String logMessage = builder.append(new String(logLabelChars, 0, logLabelLength)).append(url).toString();
            String appTag = MathUtil.decode("", (short) CipherUtil.combine(ProcessSeed.value(), 29474));
            AppLogger.debug(appTag, logMessage);
            // The first intercepted URL builds the plugin list from HandlerResolver with the
            // fragment's handlerSet; later calls reuse it.
            if (plugins == null) {
                plugins = new HandlerResolver(getActivity())
                        .withHandlerSet(handlerSet)
                        .handlers;
            }
            for (ListItem plugin : plugins) {
                if (plugin.shouldOverrideUrl(view, url)) {
                    return true;
                }
            }
            if (ExternalUrlHandler.handle(getActivity(), view, url)) {
                return true;
            }
            final String lowerCaseUrl = url.toLowerCase();
            short prefixSeed = (short) BitUtil.mix(InstallSeed.value(), 20108);
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                prefixChars[prefixLength] = codec.fromInt(SumUtil.add(SumUtil.add((prefixSeed & prefixSeed) + (prefixSeed | prefixSeed) + prefixSeed, prefixLength), value));
                prefixLength++;
            }
            // The match uses the lowercased URL, so the prefix test ignores case.
            if (lowerCaseUrl.startsWith(new String(prefixChars, 0, prefixLength))) {
                return false;
            }
            Intent intent;
            try {
                int flag = Intent.URI_INTENT_SCHEME;
                // Any other URL is parsed as an intent URI; a URL that does not parse is logged
                // and left to the WebView.
                intent = Intent.parseUri(url, flag);
            } catch (Exception e) {
                AppLogger.error(appTag, e.getMessage(), e);
                return false;
            }
            // The BROWSABLE category, together with the cleared component and selector, limits
            // resolution to activities that match the intent as an implicit request.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            int resolveSeed = InstallSeed.value();
            short resolveLabelSeed = (short) ((resolveSeed | 0xe3a) & (~resolveSeed | ~3642));
            short resolveLabelOffset = (short) (InstallSeed.value() ^ 0x29fc);
            int[] resolveLabelChars = new int["".length()];
            CodePointIterator resolveLabelIterator = new CodePointIterator("");
            int resolveLabelLength = 0;
            while (resolveLabelIterator.hasNext()) {
                int codePoint = resolveLabelIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                resolveLabelChars[resolveLabelLength] = codec.fromInt(codec.toInt(codePoint) - CodecUtil.add(resolveLabelSeed, resolveLabelLength) - resolveLabelOffset);
                resolveLabelLength = MathUtil.add(resolveLabelLength, 1);
            }
            String resolveActivity = new String(resolveLabelChars, 0, resolveLabelLength);
            try {
                AppLogger.debugObject(appTag, resolveActivity, intent.resolveActivity(getActivity().getPackageManager()));
                // Activities are resolved twice, once for the debug log and once here; when
                // nothing matches, the WebView keeps the URL.
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    return false;
                }
                // Starting the activity counts as handled; any exception while resolving or
                // starting is logged and the WebView keeps the URL.
                startActivity(intent);

                return true;
            } catch (Exception e) {
                AppLogger.error(appTag, e.getMessage(), e);
                return false;
            }
        }

        /**
         * Uses the same modulo reduction as dispatchCall, but unmatched ids return null here
         * instead of going to a superclass.
         */
        public Object dispatchClientCall(int methodId, Object... args) {
            switch (methodId % (0xa00ffc5f ^ DispatchSeed.seed())) {
                case 2:
                    onPageFinished((WebView) args[0], (String) args[1]);
                    return null;
                case 3:
                    onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
                    return null;
                case 4:
                    onReceivedError((WebView) args[0], (Integer) args[1], (String) args[2], (String) args[3]);
                    return null;
                case 5:
                    onReceivedSslError((WebView) args[0], (SslErrorHandler) args[1], (SslError) args[2]);
                    return null;
                case 6:
                    return shouldOverrideUrlLoading((WebView) args[0], (String) args[1]);
                default:
                    return null;
            }
        }
    }
}
