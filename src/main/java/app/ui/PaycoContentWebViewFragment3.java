/*
 * Hosts a web page inside a fragment: it reads display and login options from its arguments,
 * inflates a layout holding a WebView, configures that WebView and loads a URL either at once or
 * after an asynchronous login step. Most public and lifecycle methods pass a fixed numeric code to
 * one of two dispatchers, which reduce it by a runtime value and run the matching case; the inner
 * WebViewClient routes page events the same way. Page start and finish toggle a progress bar or
 * dialog, load errors swap the WebView for a retry view, and URL loads pass through interceptors,
 * a URL handler and an intent fallback. File uploads keep a pending callback and a camera image
 * file, start an external picker with request code 229, and deliver or cancel the result when it
 * comes back.
 */
package app.ui;

import app.AppResources5;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;
import com.milevo.payapp.webview.HorizontalScrollControlWebView;
import com.milevo.payapp.webview.navigator.WebViewNavigator;
import com.milevo.payapp.widget.CircularProgressBar;
import com.milevo.payapp.widget.EmptyView;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Fields are public and are read and written directly by the inner client and the static
 * dispatcher, so all three share one mutable state; most of it is filled in while the view is
 * created and is only valid after that.
 */
public class PaycoContentWebViewFragment3 extends BaseFragment3 implements ContentHost {
    /**
     * These three constants are assigned once, in the static initializer near the end of the
     * class.
     */
    public static final String TAG;
    public static final String KEY;
    public static final String[] decodedStrings;
    /**
     * Read from the arguments with a default of true; when false, the back-press case reports the
     * press as unhandled without touching any WebView.
     */
    public boolean handleBackPress;
    /**
     * Gates all progress feedback; progressPies then chooses between the inline
     * CircularProgressBar and a progress dialog.
     */
    public boolean showProgress;
    public AbstractListenerBase listener;
    public EmptyView mEmptyView;
    /**
     * Interceptors consulted before any other URL handling; if still null at the first URL
     * override, the client loads its own set.
     */
    public List<WebViewClientBase> mInterceptorHandlers;
    public IntentType.TYPE mIntentType;
    public CircularProgressBar mProgressBar;
    public WebViewNavigator mWebViewNavigator;
    public RelativeLayout mWebViewParent;
    /**
     * Image file created just before a camera or picker intent starts; the result case falls back
     * to it when the returned intent carries no data URI.
     */
    public File perChoiseCameraImage;
    public SubGnbType subGnbKey;
    public WebView webView;
    public boolean webViewCache;
    public boolean webViewFullScreen;
    /**
     * Created fresh in loadInterceptors and passed to InterceptorLoader when the client loads
     * interceptors lazily; null until then.
     */
    public ActivityLock webViewState;
    public boolean webviewNavigator;
    public boolean extraWebViewSetup;
    /**
     * Single-URI upload callback; here it is only answered, with null, by the cancel path.
     */
    public ValueCallback<Uri> mpCameraInputPath = null;
    /**
     * Multi-URI upload callback; it must be answered once, either with the chosen URIs or with
     * null, and is set back to null after each answer.
     */
    public ValueCallback<Uri[]> perChoiseCameraInputPath = null;
    /**
     * Page to load; set from the arguments when no login is needed and possibly replaced from
     * saved state before loading.
     */
    public String url = null;
    /**
     * Login requirement read from the arguments; NONE means the content loads immediately, any
     * other value routes the URL through the login step first.
     */
    public DynamicMenuLoginType loginParam = null;
    public boolean progressPies = false;

    /**
     * Forwards to the static dispatcher; the fragment is passed explicitly because the static
     * cases read and write its fields.
     */
    public static void requestCamera(PaycoContentWebViewFragment3 fragment) {
        dispatchStatic(1031229, fragment);
    }

    /**
     * Every failure path of the upload-result handling calls this so the pending web callbacks are
     * never left unanswered.
     */
    public static void notifyUploadCancelled(PaycoContentWebViewFragment3 fragment) {
        dispatchStatic(667330, fragment);
    }

    /**
     * Invoked from the activity-result case only after super.onActivityResult has run.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        dispatchInstance(1164664, requestCode, resultCode, intent);
    }

    public static void updateNavigationState(PaycoContentWebViewFragment3 fragment, WebView webView) {
        dispatchStatic(885671, fragment, webView);
    }

    public static void openCamera(PaycoContentWebViewFragment3 fragment) {
        dispatchStatic(727982, fragment);
    }

    /**
     * The bundle given here is the only source of the options read when the view is created, so
     * callers must put every flag and the URL into it.
     */
    public static PaycoContentWebViewFragment3 newInstance(Bundle bundle) {
        return (PaycoContentWebViewFragment3) dispatchStatic(1067623, bundle);
    }

    /**
     * The flag is boxed so it travels through the Object varargs of the dispatcher and is unboxed
     * on the other side.
     */
    public static void openFileChooser(PaycoContentWebViewFragment3 fragment, boolean multiple) {
        dispatchStatic(946325, fragment, Boolean.valueOf(multiple));
    }

    /**
     * Order matters here: the WebView is configured before anything is loaded, the progress
     * indicator is shown before loadUrl so it is visible during the first load, and the URL is
     * restored from saved state last.
     */
    private void loadInterceptors(Bundle savedInstanceState) {
        // When the debug flag is set, web contents of every WebView in the process become
        // inspectable through remote debugging.
        if (DebugFlags.isDebug() || DebugFlags.isDebug() || DebugFlags.isDebug() || DebugFlags.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        setupWebView(this.webView);
        // The back/forward navigator bar is shown only when the webviewNavigator argument was
        // true.
        ViewVisibility.setVisible(this.mWebViewNavigator, this.webviewNavigator);
        this.webViewState = new ActivityLock();
        if (this.showProgress) {
            // 0 is View.VISIBLE; without progressPies a blocking loading dialog is used instead of
            // the inline bar.
            if (this.progressPies) {
                this.mProgressBar.setVisibility(0);
            } else {
                ProgressDialogs.showLoading(getActivity(), true);
            }
        }
        WebView webView = this.webView;
        // Only this WebView subclass gets the fragment as its parent requester; plain WebViews
        // skip this step.
        if (webView instanceof HorizontalScrollControlWebView) {
            HorizontalScrollControlWebView horizontalScrollControlWebView = (HorizontalScrollControlWebView) webView;
            horizontalScrollControlWebView.setParentRequester(this);
        }
        // After recreation the saved URL wins; if the key is absent the current url is kept as the
        // default.
        if (savedInstanceState != null) {
            this.url = savedInstanceState.getString(StringDecoderU.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x1c9c)), this.url);
        }
        // With login type NONE this is the URL argument, which defaults to an empty string when
        // the argument is missing.
        this.webView.loadUrl(this.url);
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {
        dispatchInstance(625709, Boolean.valueOf(isLoading));
    }

    @Override
    public boolean handlePressBack() {
        // The result is unboxed, so the case reached must return a Boolean; the back-press case
        // always does.
        return (Boolean) dispatchInstance(594537);
    }

    /**
     * Any code from outside is routed through the same reduction; codes that reach no case are
     * handed on to the base class.
     */
    @Override
    public Object invokeMember(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    /**
     * The reference is copied into the WebViewClient when setupWebView runs, so interceptors set
     * after that call are not seen by the client.
     */
    public void setInterceptors(List<WebViewClientBase> interceptors) {
        this.mInterceptorHandlers = interceptors;
    }

    public void loadUrlWithCookies(WebView webView, String url) {
        dispatchInstance(242773, webView, url);
    }

    public AbstractListenerBase getListener() {
        return (AbstractListenerBase) dispatchInstance(546021);
    }

    public void setListener(AbstractListenerBase listener) {
        // Plain assignment; getListener reads the value back through the dispatcher.
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        dispatchInstance(958337, requestCode, resultCode, intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The cast requires the reached case to return the inflated root view; a null return would
        // leave the fragment without a view.
        return (View) dispatchInstance(630836, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        dispatchInstance(752139);
    }

    @Override
    public void onPause() {
        dispatchInstance(48608);
    }

    @Override
    public void onResume() {
        dispatchInstance(861323);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        dispatchInstance(570204, bundle);
    }

    /**
     * Safe to call with null; the configuring case returns at once in that case.
     */
    public void setupWebView(WebView webView) {
        dispatchInstance(655189, webView);
    }

    public void bindNavigatorListener() {
        dispatchInstance(121468);
    }

    public void loadContent(Bundle bundle) {
        dispatchInstance(339812, bundle);
    }

    public void clearHistoryAndReload() {
        dispatchInstance(242774);
    }

    /**
     * May return null when no WebView exists yet or its holder has no children.
     */
    public WebView getTopWebView() {
        return (WebView) dispatchInstance(424720);
    }

    // The member code, reduced by a runtime key, selects the implementation to run.
    private Object dispatchInstance(int code, Object... args) {
        // The divisor is recomputed on every call from the runtime seed, so which case a code
        // reaches is fixed only while that seed stays the same.
        int member = code % (0x586c8949 ^ RandomGenerator.getSeedInt());
        switch (member) {
            // The base class sees the result first; the upload handling runs afterwards with the
            // same three values.
            case 67: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent intent = (Intent) args[2];
                super.onActivityResult(requestCode, resultCode, intent);
                handleFileChooserResult(requestCode, resultCode, intent);
                return null;
            }
            // getArguments() is dereferenced without a check, so the fragment must be created with
            // an arguments bundle, as newInstance does.
            case 76: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                Bundle arguments = getArguments();
                String intentTypeKey = StringDecoderR.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x6226));
                // getSerializable is called twice; a missing entry yields the NORMAL intent type.
                this.mIntentType = (IntentType.TYPE) arguments.getSerializable(intentTypeKey) == null ? IntentType.TYPE.NORMAL : (IntentType.TYPE) arguments.getSerializable(intentTypeKey);
                String loginTypeKey = ByteUtils2.decodeWithShift("", (short) (RegisterBank.computeIntHash() ^ 0x3e3e));
                // A missing login entry yields NONE, which means the URL is loaded without the
                // login step.
                this.loginParam = (DynamicMenuLoginType) arguments.getSerializable(loginTypeKey) == null ? DynamicMenuLoginType.NONE : (DynamicMenuLoginType) arguments.getSerializable(loginTypeKey);
                short subGnbShift = (short) (ValueSeed.getIntSeed() ^ 0xf04);
                short subGnbOffset = (short) (ValueSeed.getIntSeed() ^ 0x168a);
                // Builds the Bundle key one character at a time, shifting each code by an amount
                // that grows with its position.
                int[] subGnbCodes = new int["".length()];
                StringCursor subGnbCursor = new StringCursor("");
                int subGnbLength = 0;
                while (subGnbCursor.hasNext()) {
                    int next = subGnbCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    subGnbCodes[subGnbLength] = strategy.transform(strategy.measure(next) - (subGnbShift + subGnbLength) + subGnbOffset);
                    subGnbLength++;
                }
                // No default is applied here, so subGnbKey stays null when the argument is absent.
                this.subGnbKey = (SubGnbType) arguments.getSerializable(new String(subGnbCodes, 0, subGnbLength));
                short navigatorShift = (short) (RegisterBank.computeIntHash() ^ 0x6274);
                short navigatorStep = (short) (RegisterBank.computeIntHash() ^ 0x116e);
                int[] navigatorCodes = new int["".length()];
                StringCursor navigatorCursor = new StringCursor("");
                int navigatorLength = 0;
                while (navigatorCursor.hasNext()) {
                    int next = navigatorCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    navigatorCodes[navigatorLength] = strategy.transform((navigatorLength * navigatorStep ^ navigatorShift) + strategy.measure(next));
                    navigatorLength++;
                }
                // The navigator bar defaults to hidden.
                this.webviewNavigator = arguments.getBoolean(new String(navigatorCodes, 0, navigatorLength), false);
                this.showProgress = arguments.getBoolean(StringDecoderN.decodeWithKey("", (short) (SeedTable.getSeedValue() ^ 0xfffffbbf), (short) (SeedTable.getSeedValue() ^ 0xffff912b)), false);
                this.progressPies = arguments.getBoolean(ByteUtils2.decodeWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x2d5c), (short) (RegisterBank.computeIntHash() ^ 0x37f0)), false);
                this.extraWebViewSetup = arguments.getBoolean(StringDecoderM.decodeText("", (short) (KeyTable.getIntValue() ^ ~0x68ee)), false);
                short backPressBase = (short) (PcgRandom.seedInt() ^ 0x6c2f);
                short backPressOffset = (short) (PcgRandom.seedInt() ^ 0x71be);
                int[] backPressCodes = new int["".length()];
                StringCursor backPressCursor = new StringCursor("");
                int backPressLength = 0;
                while (backPressCursor.hasNext()) {
                    int next = backPressCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    backPressCodes[backPressLength] = strategy.transform(backPressBase + backPressLength + strategy.measure(next) + backPressOffset);
                    backPressLength++;
                }
                // Back-press handling defaults to on, unlike most other flags here.
                this.handleBackPress = arguments.getBoolean(new String(backPressCodes, 0, backPressLength), true);
                short secureShift = (short) (PcgRandom.seedInt() ^ 0x6823);
                int[] secureCodes = new int["".length()];
                StringCursor secureCursor = new StringCursor("");
                int secureLength = 0;
                while (secureCursor.hasNext()) {
                    int next = secureCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    short xorKey = XorTable.keys[secureLength % XorTable.keys.length];
                    secureCodes[secureLength] = strategy.transform(strategy.measure(next) - (xorKey ^ (secureShift + secureLength)));
                    secureLength++;
                }
                // Defaults to false; when true the window gets the secure flag below and loses it
                // again when the view is destroyed.
                this.webViewFullScreen = arguments.getBoolean(new String(secureCodes, 0, secureLength), false);
                short cacheBase = (short) (RegisterBank.computeIntHash() ^ 0x757c);
                short cacheOffset = (short) (RegisterBank.computeIntHash() ^ 0x12f3);
                int[] cacheCodes = new int["".length()];
                StringCursor cacheCursor = new StringCursor("");
                int cacheLength = 0;
                while (cacheCursor.hasNext()) {
                    int next = cacheCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    cacheCodes[cacheLength] = strategy.transform(cacheBase + cacheLength + strategy.measure(next) - cacheOffset);
                    cacheLength++;
                }
                // Caching defaults to on; false makes the WebView configuration switch the cache
                // off.
                this.webViewCache = arguments.getBoolean(new String(cacheCodes, 0, cacheLength), true);
                // Inflated without attaching, because the container attaches the returned view
                // itself.
                View view = layoutInflater.inflate(AppResources5.layout.fragment_payco_content_webview, viewGroup, false);
                this.mEmptyView = (EmptyView) view.findViewById(AppResources5.id.empty_view);
                this.mProgressBar = (CircularProgressBar) view.findViewById(AppResources5.id.wait_progress);
                this.mWebViewParent = (RelativeLayout) view.findViewById(AppResources5.id.web_view_holder);
                this.mWebViewNavigator = (WebViewNavigator) view.findViewById(AppResources5.id.web_view_navigator);
                // The WebView is built for the intent type, sized -1 by -1 (MATCH_PARENT) and
                // added as the first WebView in the holder, which the back-press case then never
                // removes.
                this.webView = WebViewFactory2.createWebView(getActivity(), this.mIntentType);
                this.webView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                this.mWebViewParent.addView(this.webView);
                // Must run after mWebViewNavigator is looked up above, since binding sets a
                // listener on it.
                bindNavigatorListener();
                short urlShift = (short) (PcgRandom.seedInt() ^ 0x7dfc);
                int[] urlCodes = new int["".length()];
                StringCursor urlCursor = new StringCursor("");
                int urlLength = 0;
                while (urlCursor.hasNext()) {
                    int next = urlCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    urlCodes[urlLength] = strategy.transform(strategy.measure(next) - (urlShift + urlLength));
                    urlLength++;
                }
                // A missing URL argument becomes an empty string, not null.
                String contentUrl = arguments.getString(new String(urlCodes, 0, urlLength), "");
                // Only PAY_AUTH sets the first flag of the login call; every other non-NONE type
                // passes false.
                boolean isPayAuth = this.loginParam == DynamicMenuLoginType.PAY_AUTH;
                // With NONE the URL is stored and content loads now; otherwise the URL and saved
                // state go to the asynchronous login step and the view is returned before any page
                // loads.
                if (this.loginParam == DynamicMenuLoginType.NONE) {
                    this.url = contentUrl;
                    loadContent(bundle);
                } else {
                    LoginBridge.startLoginAsync(contentUrl, isPayAuth, false, new BundleStringSetter(this, bundle));
                }
                if (this.webViewFullScreen && ActivityUtils.isActivityValid(getActivity())) {
                    // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                    getActivity().getWindow().addFlags(8192);
                }
                return view;
            }
            // Undoes the secure window flag added at creation, under the same flag and
            // activity-validity checks.
            case 79:
                super.onDestroyView();
                if (this.webViewFullScreen && ActivityUtils.isActivityValid(getActivity())) {
                    getActivity().getWindow().clearFlags(8192);
                }
                return null;
            case 88:
                super.onPause();
                return null;
            // The authentication check runs before super.onResume, and only inside a
            // PaycoCompatActivity.
            case 93:
                if (getActivity() instanceof PaycoCompatActivity) {
                    AuthFlowManager.getInstance().ensureAuthenticated(getActivity());
                }
                super.onResume();
                return null;
            // Saves the URL the WebView shows now, which can differ from url after navigation;
            // WebView.getUrl returns null before anything has loaded.
            case 94: {
                Bundle outState = (Bundle) args[0];
                super.onSaveInstanceState(outState);
                String currentUrl = this.webView.getUrl();
                short urlKeyShift = (short) (SeedGenerator.getCachedInt() ^ 0x65b8);
                int[] urlKeyCodes = new int["".length()];
                StringCursor urlKeyCursor = new StringCursor("");
                int urlKeyLength = 0;
                while (urlKeyCursor.hasNext()) {
                    int next = urlKeyCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    urlKeyCodes[urlKeyLength] = strategy.transform(strategy.measure(next) - (urlKeyShift + urlKeyShift + urlKeyShift + urlKeyLength));
                    urlKeyLength++;
                }
                outState.putString(new String(urlKeyCodes, 0, urlKeyLength), currentUrl);
                return null;
            }
            // Example: holder with the root WebView and one popup, popup has no history: the popup
            // is removed and true returned; on the next press the root has no history and the
            // count is 1, so false is returned and the host handles the press.
            case 167: {
                boolean handled = false;
                if (this.webView != null && this.mWebViewParent != null && this.handleBackPress) {
                    WebView topWebView = getTopWebView();
                    if (topWebView != null) {
                        if (topWebView.canGoBack()) {
                            topWebView.goBack();
                            handled = true;
                        } else if (this.mWebViewParent.getChildCount() > 1) {
                            this.mWebViewParent.removeView(topWebView);
                            handled = true;
                        }
                    }
                }
                return Boolean.valueOf(handled);
            }
            // Creates a new navigator controller each time it is bound, replacing any earlier
            // listener.
            case 168:
                this.mWebViewNavigator.setOnWebViewNavigatorListener(new WebNavigationController(this));
                return null;
            // Null input is a no-op, so callers need not check the WebView first.
            case 169: {
                WebView webView = (WebView) args[0];
                if (webView == null) {
                    return null;
                }
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(webView.getSettings()));
                // Together with multiple-window support this lets pages open windows, which the
                // chrome client receives.
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setSupportMultipleWindows(true);
                // Local file URLs are refused by this WebView.
                webView.getSettings().setAllowFileAccess(false);
                // 2 is WebSettings.LOAD_NO_CACHE; note that it is applied to the fragment's own
                // WebView, not to the argument.
                if (!this.webViewCache) {
                    this.webView.getSettings().setCacheMode(2);
                }
                PaycoCompatWebViewClient paycoCompatWebViewClient = new PaycoCompatWebViewClient();
                // The client receives the current list reference; a null list here makes the
                // client load interceptors on its first URL override.
                paycoCompatWebViewClient.handlers = this.mInterceptorHandlers;
                webView.setWebViewClient(paycoCompatWebViewClient);
                webView.setWebChromeClient(new CampusWebChromeClient(this));
                // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so HTTP resources load inside HTTPS
                // pages.
                webView.getSettings().setMixedContentMode(0);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // Third-party cookie acceptance is a per-WebView setting, unlike the process-wide
                // setAcceptCookie above.
                cookieManager.setAcceptThirdPartyCookies(webView, true);
                if (this.extraWebViewSetup) {
                    ActivityUtils.applyExtraSetup(getActivity(), webView);
                }
                return null;
            }
            // Returns null both when the root WebView is missing and when the holder is missing or
            // empty.
            case 170: {
                WebView rootWebView = this.webView;
                if (rootWebView != null) {
                    if (this.mWebViewParent == null || this.mWebViewParent.getChildCount() <= 0) {
                        return null;
                    }
                    // The last child is the most recently added one, so popup WebViews stacked on
                    // the root come out first.
                    return (WebView) this.mWebViewParent.getChildAt(this.mWebViewParent.getChildCount() - 1);
                }
                return null;
            }
            case 171:
                return this.listener;
            case 172:
                loadInterceptors((Bundle) args[0]);
                return null;
            case 173: {
                WebView targetWebView = (WebView) args[0];
                // Loads with the extra headers built for the current context instead of a plain
                // loadUrl.
                targetWebView.loadUrl((String) args[1], ActivityUtils.getExtraHeaders(getContext()));
                return null;
            }
            // Reloads the stored url, not the page currently shown, after dropping the back
            // history.
            case 174:
                this.webView.clearHistory();
                this.webView.loadUrl(this.url);
                return null;
            case 175:
                this.listener = (AbstractListenerBase) args[0];
                return null;
            // Only request code 229, the one used when starting the camera or picker, is handled;
            // other codes return without touching the callbacks.
            case 184: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                if (requestCode == 229) {
                    // -1 is Activity.RESULT_OK; any other result code falls to the cancellation
                    // below.
                    if (resultCode == -1) {
                        if (this.perChoiseCameraInputPath == null) {
                            notifyUploadCancelled(this);
                            return null;
                        }
                        Uri[] uris;
                        // A returned data URI means the user picked content; without one the image
                        // file written by the camera is used instead.
                        if (data != null && data.getData() != null) {
                            String dataString = data.getDataString();
                            // An empty data string is treated like a cancellation rather than
                            // delivered as an empty URI.
                            if (StringChecker.isEmpty(dataString)) {
                                notifyUploadCancelled(this);
                                return null;
                            }
                            uris = new Uri[]{Uri.parse(dataString)};
                        } else {
                            if (this.perChoiseCameraImage == null) {
                                notifyUploadCancelled(this);
                                return null;
                            }
                            uris = new Uri[]{ImageCaptureHelper.getContentUri(getActivity(), this.perChoiseCameraImage)};
                        }
                        // The callback is answered once and then cleared, so a later cancellation
                        // cannot call it a second time.
                        ValueCallback<Uri[]> callback = this.perChoiseCameraInputPath;
                        if (callback != null) {
                            callback.onReceiveValue(uris);
                            this.perChoiseCameraInputPath = null;
                        }
                        return null;
                    }
                    notifyUploadCancelled(this);
                }
                return null;
            }
            case 7079:
                ((Boolean) args[0]).booleanValue();
                return null;
            // The already reduced member is passed on, not the original code.
            default:
                return super.invokeMember(member, args);
        }
    }

    /**
     * Inner class so that page events can read and update the fragment's progress views,
     * navigator, empty view and flags directly.
     */
    public class PaycoCompatWebViewClient extends WebViewClient {
        /**
         * Copied from the fragment during setup; null triggers lazy loading on the first URL
         * override.
         */
        public List<WebViewClientBase> handlers;

        private Object dispatchClient(int code, Object... args) {
            // Same seed-based reduction as the fragment dispatchers; unmatched codes return null.
            switch (code % (0x586c8949 ^ RandomGenerator.getSeedInt())) {
                case 2: {
                    WebView view = (WebView) args[0];
                    String pageUrl = (String) args[1];
                    // Flushing pushes cookies set by the page to persistent storage once the page
                    // finishes.
                    CookieManager.getInstance().flush();
                    super.onPageFinished(view, pageUrl);
                    if (PaycoContentWebViewFragment3.this.showProgress) {
                        if (PaycoContentWebViewFragment3.this.progressPies) {
                            // 8 is View.GONE, hiding the inline bar; otherwise the dialog shown at
                            // page start is dismissed.
                            PaycoContentWebViewFragment3.this.mProgressBar.setVisibility(8);
                        } else {
                            ProgressDialogs.hideProgress();
                        }
                    }
                    // Refreshes the back and forward buttons from the WebView's history after
                    // every finished page.
                    if (PaycoContentWebViewFragment3.this.webviewNavigator) {
                        PaycoContentWebViewFragment3.updateNavigationState(PaycoContentWebViewFragment3.this, view);
                    }
                    return null;
                }
                // Mirrors the finish case: each page start shows the same progress indicator
                // again.
                case 3:
                    super.onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
                    if (PaycoContentWebViewFragment3.this.showProgress) {
                        if (PaycoContentWebViewFragment3.this.progressPies) {
                            PaycoContentWebViewFragment3.this.mProgressBar.setVisibility(0);
                        } else {
                            ProgressDialogs.showLoading(PaycoContentWebViewFragment3.this.getActivity(), false);
                        }
                    }
                    return null;
                // Builds a report from fixed text pieces joined with the failing URL, the
                // description and the error code, then sends it to the error reporter.
                case 4: {
                    WebView view = (WebView) args[0];
                    int errorCode = (Integer) args[1];
                    String description = (String) args[2];
                    String failingUrl = (String) args[3];
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;
                    short prefixShift = (short) (SeedGenerator.getCachedInt() ^ 0x6b89);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int next = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        short xorKey = XorTable.keys[prefixLength % XorTable.keys.length];
                        prefixCodes[prefixLength] = strategy.transform((xorKey ^ (prefixShift + prefixShift + prefixLength)) + strategy.measure(next));
                        prefixLength++;
                    }
                    StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(failingUrl);
                    short descriptionShift = (short) (RandomGenerator.getSeedInt() ^ 0xffffac6f);
                    int[] descriptionCodes = new int["".length()];
                    StringCursor descriptionCursor = new StringCursor("");
                    int descriptionLength = 0;
                    while (descriptionCursor.hasNext()) {
                        int next = descriptionCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        descriptionCodes[descriptionLength] = strategy.transform(strategy.measure(next) - (descriptionShift + descriptionShift + descriptionLength));
                        descriptionLength++;
                    }
                    sb.append(new String(descriptionCodes, 0, descriptionLength)).append(description);
                    short codeShift = (short) (PcgRandom.seedInt() ^ 0x4f35);
                    int[] codeCodes = new int["".length()];
                    StringCursor codeCursor = new StringCursor("");
                    int codeLength = 0;
                    while (codeCursor.hasNext()) {
                        int next = codeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        codeCodes[codeLength] = strategy.transform(codeShift + codeLength + strategy.measure(next));
                        codeLength++;
                    }
                    String message = sb.append(new String(codeCodes, 0, codeLength)).append(errorCode).toString();
                    short tagShift = (short) (SeedGenerator.getCachedInt() ^ 0x1ef3);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int next = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        tagCodes[tagLength] = strategy.transform(tagShift + tagShift + tagShift + tagLength + strategy.measure(next));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    // The same tag is reused for the debug log line below.
                    ErrorLogger.reportSimple(tag, neloThrowableEnum, message);
                    short detailShift = (short) (RandomGenerator.getSeedInt() ^ ~0x6d96);
                    short detailOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffffd3a1);
                    int[] detailCodes = new int["".length()];
                    StringCursor detailCursor = new StringCursor("");
                    int detailLength = 0;
                    while (detailCursor.hasNext()) {
                        int next = detailCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        detailCodes[detailLength] = strategy.transform(strategy.measure(next) - (detailShift + detailLength) + detailOffset);
                        detailLength++;
                    }
                    ErrorLogger.d(tag, new StringBuilder(new String(detailCodes, 0, detailLength)).append(description).toString());
                    // Only the dialog is dismissed here; the inline bar is left as it was.
                    if (PaycoContentWebViewFragment3.this.showProgress) {
                        ProgressDialogs.hideProgress();
                    }
                    // History is cleared so back cannot return to the failed page; the WebView is
                    // hidden and a 404-style empty view offers a retry that targets this WebView
                    // and the failing URL.
                    view.clearHistory();
                    ViewVisibility.setVisible(PaycoContentWebViewFragment3.this.webView, false);
                    ViewVisibility.setVisible(PaycoContentWebViewFragment3.this.mEmptyView, true);
                    PaycoContentWebViewFragment3.this.mEmptyView.setErrorStyle(EmptyView.error404Style);
                    PaycoContentWebViewFragment3.this.mEmptyView.setRetryButtonOnClickListener(new WebViewLinkClickListener(this, view, failingUrl));
                    return null;
                }
                // The base WebViewClient cancels the load on an SSL error, so after the super call
                // this case only reports the URL and the error.
                case 5: {
                    WebView view = (WebView) args[0];
                    SslErrorHandler sslErrorHandler = (SslErrorHandler) args[1];
                    SslError sslError = (SslError) args[2];
                    super.onReceivedSslError(view, sslErrorHandler, sslError);
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;
                    short urlShift = (short) (KeyTable.getIntValue() ^ ~0x3851);
                    short urlStep = (short) (KeyTable.getIntValue() ^ ~0x5ad4);
                    int[] urlCodes = new int["".length()];
                    StringCursor urlCursor = new StringCursor("");
                    int urlLength = 0;
                    while (urlCursor.hasNext()) {
                        int next = urlCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        urlCodes[urlLength] = strategy.transform((urlLength * urlStep ^ urlShift) + strategy.measure(next));
                        urlLength++;
                    }
                    StringBuilder sb = new StringBuilder(new String(urlCodes, 0, urlLength)).append(sslError.getUrl());
                    short errorShift = (short) (SeedTable.getSeedValue() ^ 0xffffe5e5);
                    short errorStep = (short) (SeedTable.getSeedValue() ^ ~0x5c2b);
                    int[] errorCodes = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int next = errorCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        short xorKey = XorTable.keys[errorLength % XorTable.keys.length];
                        errorCodes[errorLength] = strategy.transform(strategy.measure(next) - ((errorLength * errorStep + errorShift) ^ xorKey));
                        errorLength++;
                    }
                    String message = sb.append(new String(errorCodes, 0, errorLength)).append(sslError.toString()).toString();
                    ErrorLogger.reportSimple(ByteUtils2.decodeWithKey("", (short) (PcgRandom.seedInt() ^ 0x32fa), (short) (PcgRandom.seedInt() ^ 0x6a09)), neloThrowableEnum, message);
                    return null;
                }
                // Logs the requested URL, then asks interceptors, the URL handler and finally the
                // intent fallback; true stops the WebView from loading the URL itself.
                case 6: {
                    WebView view = (WebView) args[0];
                    String requestUrl = (String) args[1];
                    String logPrefix = StringDecoderM.decodeText("", (short) (RandomGenerator.getSeedInt() ^ 0xfffffd05));
                    String logMessage = new StringBuilder(logPrefix).append(requestUrl).toString();
                    short tagShift = (short) (ValueSeed.getIntSeed() ^ 0x3f91);
                    String tag = StringDecoderW.decodeWithKey("", tagShift, (short) (ValueSeed.getIntSeed() ^ 0x19ef));
                    ErrorLogger.d(tag, logMessage);
                    // Loaded once and kept on the client, so later overrides reuse the same list.
                    if (this.handlers == null) {
                        FragmentActivity activity = PaycoContentWebViewFragment3.this.getActivity();
                        this.handlers = new InterceptorLoader(activity).loadInterceptors(PaycoContentWebViewFragment3.this.webViewState).interceptors;
                    }
                    // The first interceptor that returns true ends the search; later ones are not
                    // asked.
                    Iterator<WebViewClientBase> it = this.handlers.iterator();
                    while (it.hasNext()) {
                        if (it.next().shouldOverrideUrl(view, requestUrl)) {
                            return true;
                        }
                    }
                    if (UrlHandler.handleUrl(PaycoContentWebViewFragment3.this.getActivity(), view, requestUrl)) {
                        return true;
                    }
                    // URLs starting with the fixed prefix skip the intent fallback and return
                    // false, so the WebView loads them normally.
                    if (!requestUrl.toLowerCase().startsWith(TextDecoderU.decodeText("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc4f4)))) {
                        try {
                            Object[] formatArgs = new Object[1];
                            // 1 is Intent.URI_INTENT_SCHEME; the browsable category and the
                            // cleared component and selector mean only activities that accept
                            // browsable intents can receive it.
                            Intent intent = Intent.parseUri(requestUrl, 1);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            String format = StringDecoderJ.decodeWithKeyA("", (short) (SecureSeed.randomInt() ^ 0xffffa9d2), (short) (SecureSeed.randomInt() ^ 0xffffff39));
                            formatArgs[0] = intent.resolveActivity(PaycoContentWebViewFragment3.this.getActivity().getPackageManager());
                            ErrorLogger.wf(tag, format, formatArgs);
                            // Resolution runs twice, once for the log and once here; the activity
                            // starts only if something can handle the intent, otherwise false is
                            // returned.
                            if (intent.resolveActivity(PaycoContentWebViewFragment3.this.getActivity().getPackageManager()) != null) {
                                PaycoContentWebViewFragment3.this.startActivity(intent);
                                return true;
                            }
                        } catch (Exception e) {
                            ErrorLogger.e(tag, e.getMessage(), e);
                        }
                    }
                    return false;
                }
                default:
                    return null;
            }
        }

        /**
         * Public entry that reaches the same cases as the overridden callbacks.
         */
        public Object dispatch(int i, Object... args) {
            return dispatchClient(i, args);
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            dispatchClient(145563, webView, str, bitmap);
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String str) {
            dispatchClient(934012, webView, str);
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedError(WebView webView, int i, String str, String str2) {
            dispatchClient(12134, webView, Integer.valueOf(i), str, str2);
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            dispatchClient(982535, webView, sslErrorHandler, sslError);
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Unboxes the result, so the override case must return a Boolean on every path.
            return (Boolean) dispatchClient(448816, webView, str);
        }
    }

    static {
        // Runs once at class load, before any instance exists.
        TAG = StringDecoderM.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x6fdd));
        KEY = TextDecoderU.decodeString("", (short) (SecureSeed.randomInt() ^ 0xffffb879));
        // Holds exactly three entries: two built by per-position shifting here and one from a
        // decoder call.
        String[] strings = new String[3];
        short firstShift = (short) (KeyTable.getIntValue() ^ 0xffffc42b);
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int next = firstCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(next);
            firstCodes[firstLength] = strategy.transform(firstShift + firstShift + firstLength + strategy.measure(next));
            firstLength++;
        }
        strings[0] = new String(firstCodes, 0, firstLength);
        strings[1] = StringDecoderU.decodeWithKey("", (short) (ValueSeed.getIntSeed() ^ 0x4313), (short) (ValueSeed.getIntSeed() ^ 0x16f));
        short thirdShift = (short) (ValueSeed.getIntSeed() ^ 0x74f);
        short thirdOffset = (short) (ValueSeed.getIntSeed() ^ 0x7179);
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int next = thirdCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(next);
            thirdCodes[thirdLength] = strategy.transform(strategy.measure(next) - (thirdShift + thirdLength) - thirdOffset);
            thirdLength++;
        }
        strings[2] = new String(thirdCodes, 0, thirdLength);
        decodedStrings = strings;
    }

    // The member code, reduced by a runtime key, selects the implementation to run.
    private static Object dispatchStatic(int code, Object... args) {
        // Unmatched codes return null; newInstance would then return null too.
        switch (code % (0x586c8949 ^ RandomGenerator.getSeedInt())) {
            // Does nothing if the activity is gone; otherwise a new image file is stored on the
            // fragment before the camera starts, so the result case can find it.
            case 179: {
                PaycoContentWebViewFragment3 fragment = (PaycoContentWebViewFragment3) args[0];
                if (!ActivityUtils.isActivityValid(fragment.getActivity())) {
                    return null;
                }
                fragment.perChoiseCameraImage = ImageCaptureHelper.createImageFile();
                ImageCaptureHelper.startCamera(fragment.getActivity(), fragment.perChoiseCameraImage);
                return null;
            }
            // Answers both pending callbacks with null and clears them; a WebView file chooser
            // callback must get a value before the page can open another chooser.
            case 180: {
                PaycoContentWebViewFragment3 fragment = (PaycoContentWebViewFragment3) args[0];
                ValueCallback<Uri> singleCallback = fragment.mpCameraInputPath;
                if (singleCallback != null) {
                    singleCallback.onReceiveValue(null);
                    fragment.mpCameraInputPath = null;
                }
                ValueCallback<Uri[]> multipleCallback = fragment.perChoiseCameraInputPath;
                if (multipleCallback != null) {
                    multipleCallback.onReceiveValue(null);
                    fragment.perChoiseCameraInputPath = null;
                }
                return null;
            }
            // Enables the back and forward buttons from the WebView's history; ignored when the
            // navigator is off or the WebView is null.
            case 181: {
                PaycoContentWebViewFragment3 fragment = (PaycoContentWebViewFragment3) args[0];
                WebView webView = (WebView) args[1];
                if (webView != null && fragment.webviewNavigator) {
                    fragment.mWebViewNavigator.setBackwardEnabled(webView.canGoBack());
                    fragment.mWebViewNavigator.setForwardEnabled(webView.canGoForward());
                }
                return null;
            }
            // Single-selection picker; the image file is created first so a camera pick inside the
            // picker has a target.
            case 182: {
                PaycoContentWebViewFragment3 fragment = (PaycoContentWebViewFragment3) args[0];
                if (!ActivityUtils.isActivityValid(fragment.getActivity())) {
                    return null;
                }
                fragment.perChoiseCameraImage = ImageCaptureHelper.createImageFile();
                try {
                    Intent intent = new FileIntentHelper(fragment.getActivity(), fragment.perChoiseCameraImage).createIntent(false);
                    if (ActivityUtils.isActivityValid(fragment.getActivity())) {
                        // Started on the activity with request code 229, the code the result case
                        // checks; activity validity is checked again right before the start.
                        fragment.getActivity().startActivityForResult(intent, 229);
                    }
                } catch (Exception e) {
                    ErrorLogger.e(StringDecoderR.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x6473)), e.getMessage(), e);
                }
                return null;
            }
            // Only attaches the bundle; every option in it is read later, when the view is
            // created.
            case 183: {
                Bundle bundle = (Bundle) args[0];
                PaycoContentWebViewFragment3 fragment = new PaycoContentWebViewFragment3();
                fragment.setArguments(bundle);
                return fragment;
            }
            // Same as the single-selection picker, except that the multiple flag is passed to the
            // intent builder.
            case 185: {
                PaycoContentWebViewFragment3 fragment = (PaycoContentWebViewFragment3) args[0];
                boolean multiple = (Boolean) args[1];
                if (!ActivityUtils.isActivityValid(fragment.getActivity())) {
                    return null;
                }
                fragment.perChoiseCameraImage = ImageCaptureHelper.createImageFile();
                try {
                    // The helper builds the chooser intent from the activity and the image file
                    // created just above.
                    Intent intent = new FileIntentHelper(fragment.getActivity(), fragment.perChoiseCameraImage).createIntent(multiple);
                    if (ActivityUtils.isActivityValid(fragment.getActivity())) {
                        fragment.getActivity().startActivityForResult(intent, 229);
                    }
                } catch (Exception e) {
                    ErrorLogger.e(StringDecoderH.decodeString("", (short) (SecureSeed.randomInt() ^ 0xffff95a3)), e.getMessage(), e);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
