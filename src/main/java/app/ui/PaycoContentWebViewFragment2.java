/*
 * A fragment that shows web content in one or more WebViews stacked in a holder layout. It reads
 * its options from the argument Bundle, configures the first WebView's settings, clients and
 * cookies, and then loads the start URL, either directly or through an asynchronous login step.
 * Most public methods pass an integer code and their arguments to dispatchInstance or
 * dispatchStatic, where a switch chooses the case that does the work. The inner WebViewClient
 * routes its callbacks the same way to manage loading indicators, error pages, error reports and
 * URL overriding. The view-creation case fills the fields that the client callbacks, the back
 * handling and the lifecycle cases read later, so it has to run before them.
 */
package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.payment.widget.CustomViewPager;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;
import com.milevo.payapp.model.webview.WebViewBridge;
import com.milevo.payapp.webview.HorizontalScrollControlWebView;
import com.milevo.payapp.webview.navigator.WebViewNavigator;
import com.milevo.payapp.webview.widget.PaycoWebViewBridgeView;
import com.milevo.payapp.widget.CircularProgressBar;
import com.milevo.payapp.widget.EmptyView;
import com.ixdatro.payco.permission.Permission;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own ContentHost. Its behaviour comes from the Bundle read during view
 * creation, so it is created through newInstance or the matching static case rather than
 * configured by setters afterwards.
 */
public class PaycoContentWebViewFragment2 extends BaseFragment implements ContentHost {

    /**
     * Built once at class initialization by a string helper that takes a key mixed with a runtime
     * seed value.
     */
    public static final String logTag = PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x2e01));
    /**
     * Three strings built at class initialization in the same way, each with its own helper and
     * seed source.
     */
    public static final String[] lookupKeys = {
            ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffdae7)),
            ByteUtils4.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x3454)),
            ByteUtils2.decodeWithShift("", (short) (KeyTable.getIntValue() ^ 0x145))
    };

    /**
     * Back and forward bar taken from the inflated layout. Its listener is attached during view
     * creation, and its buttons are enabled or disabled from the current WebView's history.
     */
    public WebViewNavigator webViewNavigator;
    /**
     * The first WebView, created by WebViewFactory for webViewType. Setup, the first load and the
     * error page all act on this reference, even when further WebViews are stacked in the holder.
     */
    public WebView webView;
    /**
     * Hidden until a page load fails; the error case then shows it with a retry button.
     */
    public EmptyView emptyView;
    /**
     * Loading indicator used when fullScreenLoading is true; otherwise a progress dialog is shown
     * instead.
     */
    public CircularProgressBar progressBar;
    /**
     * Holds the stacked WebViews. The last child counts as the visible one, and back handling
     * removes children only while more than one remains.
     */
    public RelativeLayout webViewHolder;
    /**
     * Shown only when webViewBridge is non-null. It is told once, through onFirstLoadFinished,
     * when the first page finishes, fails or hits an SSL error.
     */
    public PaycoWebViewBridgeView bridgeView;
    /**
     * Stored and returned only through dispatch cases, never read directly elsewhere in this
     * class.
     */
    public AbstractPlaceholder listener;
    /**
     * Pending single-Uri file chooser callback; the clearing case answers it with null and drops
     * it.
     */
    public ValueCallback<Uri> singleFilePathCallback;
    /**
     * Pending multi-Uri file chooser callback. The result case answers it once and then sets it to
     * null, so a second result cannot reach the page.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Target file created just before capture or chooser launch. Its content Uri is the answer
     * when the chooser result carries no data Uri.
     */
    public File photoFile;
    /**
     * Set only on the path that loads without login; the reload case loads it again after clearing
     * history.
     */
    public String currentUrl;
    /**
     * Starts true and is set false by the first finish, error or SSL error, so onFirstLoadFinished
     * is called at most once.
     */
    public boolean firstPageLoad = true;
    /**
     * Read from arguments with a default of true; when set, every resume asks AuthFlowManager to
     * ensure authentication before super.onResume.
     */
    public boolean trackOnResume;
    /**
     * Default true; false switches the WebView to LOAD_NO_CACHE during setup.
     */
    public boolean useCache;
    /**
     * Default false; when true, loading is shown at setup and on every page start and hidden on
     * finish or error.
     */
    public boolean showLoading;
    /**
     * Selects the in-layout progress bar (true) or the progress dialog (false) as the loading
     * indicator.
     */
    public boolean fullScreenLoading;
    /**
     * Default true. It gates back handling: when false, the back case never consumes the event.
     */
    public boolean navigationEnabled;
    /**
     * Default false; controls the navigator's visibility and whether back and forward state is
     * refreshed after each page finish.
     */
    public boolean navigatorEnabled;
    /**
     * When true, FLAG_SECURE is added to the activity window at view creation and cleared again on
     * destroy.
     */
    public boolean secureFlagEnabled;
    /**
     * Default false; when true, setup calls ActivityUtils.applyBridge on each WebView it
     * configures.
     */
    public boolean useBridgeInjection;
    /**
     * Replaced with a new ActivityLock at each setup pass, and handed to InterceptorLoader when
     * the client loads its interceptors lazily.
     */
    public ActivityLock sessionTracker;

    /**
     * Parcelable from the arguments; when non-null it is given to the bridge view and the bridge
     * view is made visible.
     */
    public WebViewBridge webViewBridge;
    /**
     * Optional headers from the arguments, merged over the base headers for the first load.
     */
    public HashMap<String, String> extraHeaders;
    /**
     * Given to each new client during setup. setUrlHandlers must therefore run before
     * setupWebView, or that client loads its own interceptors on first use.
     */
    public List<WebViewClientBase> urlHandlers;
    /**
     * Defaults to TYPE.NORMAL when the argument is missing, and chooses which WebView subclass the
     * factory builds.
     */
    public IntentType.TYPE webViewType;
    /**
     * Defaults to NONE, which loads the URL straight away. Any other value goes through
     * LoginBridge, with PAY_AUTH marking the payment-authentication form of that login.
     */
    public DynamicMenuLoginType loginType;
    /**
     * Read without a default, so it stays null when the argument is absent.
     */
    public SubGnbType subGnbType;
    /**
     * When an error arrives for exactly this URL with code -1 (WebViewClient.ERROR_UNKNOWN), it is
     * ignored once and this field is reset to empty.
     */
    public String pendingUrl = "";
    /**
     * Registered with the activity at view creation and unregistered on destroy; the two must stay
     * paired.
     */
    public BroadcastReceiver broadcastReceiver = new DownloadCompleteReceiver(this);
    /**
     * Attached to every WebView passed through setup.
     */
    public DownloadListener downloadListener = new WebDownloadHandler(this);
    public long startTime;


    /**
     * Sets the Bundle before the fragment is attached, because view creation reads every option
     * from getArguments() and does not check it for null.
     */
    public static PaycoContentWebViewFragment2 newInstance(Bundle args){
        // Creates the fragment and attaches its argument Bundle.
        PaycoContentWebViewFragment2 fragment = new PaycoContentWebViewFragment2(); fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean isAttached(){
        // Unboxes the dispatch result as a Boolean.
        return (Boolean) this.dispatchInstance(400293);
    }

    /**
     * Assigned directly with no dispatch; only clients created by later setup calls see the new
     * list.
     */
    public void setUrlHandlers(List<WebViewClientBase> urlHandlers)
    {
        this.urlHandlers = urlHandlers;
    }

    public AbstractPlaceholder getListener()
    {
        // The dispatch result is cast back to the listener type.
        return (AbstractPlaceholder) this.dispatchInstance(752068);
    }

    public void setListener(AbstractPlaceholder listener)
    {
        // The listener travels as the single varargs element; the receiving case casts params[0].
        this.dispatchInstance(1200882, listener);
    }

    public Map<String, String> getExtraHeaders()
    {
        // The result is the fresh map built by the header case, so callers may change it without
        // touching extraHeaders.
        return (Map<String, String>) this.dispatchInstance(570117);
    }

    public void reloadFragment()
    {
        // Forwards with no arguments; the matching case rebuilds setup and the first load on the
        // existing WebView.
        this.dispatchInstance(1152361);
    }

    private void reloadPage()
    {
        // Forwards with no arguments.
        this.dispatchInstance(1103848);
    }

    /**
     * 현재 표시 중인 WebView를 반환함
     *
     * @return Current visible WebView instance
     */
    public WebView getCurrentWebView(){
        // Returns null when no WebView exists or the holder is empty.
        return (WebView) this.dispatchInstance(1164486);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The three values are boxed into params in the order the receiving case unboxes them:
        // request code, result code, intent.
        this.dispatchInstance(400315, requestCode, resultCode, data);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible)
    {
        // Visibility is boxed into params[0].
        this.dispatchInstance(916829, isVisible);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflater, container and saved state go in this order; the view-creation case reads
        // params[0] and params[1] by position.
        return (View) dispatchInstance(206236, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        // Forwards teardown; the matching case calls super.onDestroyView before unregistering the
        // receiver.
        this.dispatchInstance(1067467);
    }

    @Override
    public void onPause()
    {
        // Forwards the pause event.
        this.dispatchInstance(812738);
    }

    @Override
    public void onResume()
    {
        // Forwards the resume event.
        this.dispatchInstance(655049);
    }

    public void clearWebHistory()
    {
        // Forwards with no arguments.
        this.dispatchInstance(1067449);
    }

    /**
     * WebView에 기본 설정, WebViewClient / WebChromeClient, 쿠키 정책을 적용합니다.
     *
     * @param webView
     */
    public void setupWebView(WebView webView){
        // The WebView is passed as params[0]; a null view makes the setup case return without
        // changes.
        this.dispatchInstance(909755, webView);
    }

    public void loadUrlWithHeaders(WebView webView, String url){
        // WebView and URL are passed in that order, because the load case casts params[0] to
        // WebView and params[1] to String.
        this.dispatchInstance(1140230, webView, url);
    }

    public void setNavigatorListener(){
        // Forwards with no arguments.
        this.dispatchInstance(1018924);
    }

    public static void updateNavigatorState(PaycoContentWebViewFragment2 fragment, WebView webView){
        // Static so callers holding only the fragment can refresh the navigator; the case returns
        // early when the view is null or the navigator is off.
        dispatchStatic(594391, fragment, webView);
    }

    private void handleActivityResult(int requestCode, int resultCode, Intent data){
        // Receives the result after the super call in the activity-result case.
        this.dispatchInstance(885514, requestCode, resultCode, data);
    }

    public static void clearFileCallbacks(PaycoContentWebViewFragment2 fragment){
        // Clears both chooser callbacks on the given fragment.
        dispatchStatic(800599, fragment);
    }

    public static void cancelFileChooser(PaycoContentWebViewFragment2 fragment){
        // Forwards the fragment as the only argument.
        dispatchStatic(242620, fragment);
    }

    public static void startImageCapture(PaycoContentWebViewFragment2 fragment){
        // Forwards the fragment as the only argument.
        dispatchStatic(24282, fragment);
    }

    @Override
    public Object dispatch(int type, Object... params)
    {
        // The public entry that hands any code to the instance switch.
        return dispatchInstance(type, params);
    }

    /**
     * Static counterpart of the instance switch. Only the case that builds a fragment returns
     * something other than null.
     */
    public static Object dispatchStatic(int type, Object... params)
    {
        // Stays null unless the construction case runs, so every other handled case returns null.
        PaycoContentWebViewFragment2 created = null;
        // The divisor is 0x586c8949 XORed with MersenneRandom.nextInt() on each call, so the case
        // chosen depends on that value as well as on the code.
        switch (type % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 19:
            {
                // params[0] must be this fragment type, otherwise the cast throws
                // ClassCastException.
                PaycoContentWebViewFragment2 fragment = (PaycoContentWebViewFragment2) params[0];
                // Without a live activity no file is created and nothing launches.
                if (!ActivityUtils.isActivityAlive(fragment.getActivity()))
                {
                    break;
                }
                // The photo file is created before the chooser intent is built, so the camera
                // option has a file to write into.
                fragment.photoFile = ImageFileHelper.createImageFile();
                try
                {
                    // The false argument is passed to build unchanged.
                    Intent intent = new ChooserIntentBuilder(fragment.getActivity(), fragment.photoFile).build(false);
                    // The activity is checked again just before launch; if it is gone, photoFile
                    // stays set but no chooser opens.
                    if (ActivityUtils.isActivityAlive(fragment.getActivity()))
                    {
                        // 파일 선택 결과는 요청 코드 229로 돌아옴
                        fragment.getActivity().startActivityForResult(intent, 229);
                    }
                }
                catch (Exception e)
                {
                    // Two keys derived from the HashSeed value feed the tag built below.
                    short tagKey1 = (short) (HashSeed.current() ^ 0xffffe0c0);
                    short tagKey2 = (short) (HashSeed.current() ^ 0xfffffcf2);
                    // The array is sized by the source's length, so it holds one slot per source
                    // character.
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    // Each code point is decoded, shifted by the first key plus its index, offset
                    // by the second key, then re-encoded.
                    while (tagReader.hasNext())
                    {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey1 + tagLength) + tagKey2);
                        tagLength++;
                    }
                    // Failures while building or launching the chooser are logged, not rethrown,
                    // so the caller continues as if nothing started.
                    ErrorLogger.logError(new String(tagCodes, 0, tagLength), e.getMessage(), e);
                }
                break;
            }
            case 20:
            {
                PaycoContentWebViewFragment2 fragment = (PaycoContentWebViewFragment2) params[0];
                // Passing null tells the page that no file was picked; each callback is then
                // cleared so it is never answered twice.
                ValueCallback<Uri> singleCallback = fragment.singleFilePathCallback;
                if (singleCallback != null)
                {
                    singleCallback.onReceiveValue(null);
                    fragment.singleFilePathCallback = null;
                }
                // The multi-Uri callback is handled the same way, independently of the single one.
                ValueCallback<Uri[]> callback = fragment.filePathCallback;
                if (callback != null)
                {
                    callback.onReceiveValue(null);
                    fragment.filePathCallback = null;
                }
                break;
            }
            case 21:
            {
                PaycoContentWebViewFragment2 fragment = (PaycoContentWebViewFragment2) params[0];
                WebView view = (WebView) params[1];
                // Nothing changes when there is no view or the navigator is disabled.
                if (view == null || !fragment.navigatorEnabled)
                {
                    break;
                }
                // The back button follows canGoBack of the view passed in.
                fragment.webViewNavigator.setBackwardEnabled(view.canGoBack());
                // The forward button follows canGoForward the same way.
                fragment.webViewNavigator.setForwardEnabled(view.canGoForward());
                break;
            }
            case 22:
            {
                PaycoContentWebViewFragment2 fragment = (PaycoContentWebViewFragment2) params[0];
                // Capture needs a live activity, so the case does nothing without one.
                if (!ActivityUtils.isActivityAlive(fragment.getActivity()))
                {
                    break;
                }
                // A fresh file replaces any earlier one, so the next result resolves to this
                // capture.
                fragment.photoFile = ImageFileHelper.createImageFile();
                // Launches capture into the new file; the result comes back through
                // onActivityResult.
                ImageFileHelper.launchCapture(fragment.getActivity(), fragment.photoFile);
                break;
            }
            case 23:
            {
                // Same construction as newInstance, and the only case whose fragment becomes the
                // return value.
                Bundle args = (Bundle) params[0];
                created = new PaycoContentWebViewFragment2();
                created.setArguments(args);
                break;
            }
            default:
                // Codes with no matching case return null immediately.
                return null;
        }
        // Null for every case except construction.
        return created;
    }

    /**
     * Main instance switch. Cases that produce a value put it in result; unknown remainders go to
     * the base class's dispatch.
     */
    private Object dispatchInstance(int type, Object... params)
    {
        // Stays null for cases that only cause side effects.
        Object result = null;
        // Same runtime divisor as the static switch; caseId is also what the default branch passes
        // on.
        int caseId = type % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId)
        {
            // Back handling. It first goes back in the top WebView's history; if that has none and
            // more than one WebView is stacked, the top one is removed. Example: two children, top
            // without history, so it is removed and the result is true. One child without history
            // gives false.
            case 3:
            {
                WebView view = webView;
                boolean handled = false;
                // All three must hold; without navigationEnabled the event is never consumed.
                if (view != null && webViewHolder != null && navigationEnabled)
                {
                    // The top child of the holder, not necessarily the webView field.
                    WebView currentWebView = getCurrentWebView();
                    if (currentWebView != null)
                    {
                        if (currentWebView.canGoBack())
                        {
                            currentWebView.goBack();
                            handled = true;
                        }
                        else if (webViewHolder.getChildCount() > 1)
                        {
                            // Only stacked WebViews are removed; the first one always stays.
                            webViewHolder.removeView(currentWebView);
                            handled = true;
                        }
                    }
                }
                // Boxed Boolean; false lets the caller fall back to its own back action.
                result = handled;
                break;
            }
            case 4:
                // Attaches a fresh navigator listener bound to this fragment.
                webViewNavigator.setOnWebViewNavigatorListener(new WebViewNavigatorListener(this));
                break;
            case 5:
            {
                // Null views are skipped without error.
                WebView view = (WebView) params[0];
                if (view == null)
                {
                    break;
                }
                // JavaScript and DOM storage are turned on for the page scripts.
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                // Overview mode and wide viewport make the page fit the screen width.
                view.getSettings().setLoadWithOverviewMode(true);
                view.getSettings().setUseWideViewPort(true);
                // The user agent is built from the current settings, so it is derived from the
                // WebView's existing value.
                view.getSettings().setUserAgentString(UserAgentBuilder.build(view.getSettings()));
                // Window opening and multiple windows let pages open popups, which the chrome
                // client handles.
                view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                view.getSettings().setSupportMultipleWindows(true);
                // File access stays off for pages loaded in this view.
                view.getSettings().setAllowFileAccess(false);
                view.setDownloadListener(downloadListener);
                // Disables caching when useCache is false.
                if (!useCache)
                {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                }
                // A new client per setup. It receives the current urlHandlers reference, which may
                // be null and is then filled lazily.
                PaycoContentWebViewClient client = new PaycoContentWebViewClient();
                client.urlInterceptors = urlHandlers;
                view.setWebViewClient(client);
                // The chrome client gets this fragment, the owner of the file chooser callbacks.
                view.setWebChromeClient(new ContentWebChromeClient(this));
                // Mixed content is always allowed in this view.
                view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                // Cookies, including third-party ones for this view, are accepted globally by the
                // shared CookieManager.
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setAcceptThirdPartyCookies(view, true);
                // The bridge is applied only when the arguments ask for it.
                if (useBridgeInjection)
                {
                    ActivityUtils.applyBridge(getActivity(), view);
                }
                break;
            }
            case 6:
            {
                // Returns null when there is no WebView, or the holder is missing or empty.
                WebView view = webView;
                result = null;
                if (view != null)
                {
                    RelativeLayout holder = webViewHolder;
                    if (holder == null || holder.getChildCount() <= 0)
                    {
                        break;
                    }
                    // 가장 마지막에 추가된 WebView가 현재 화면
                    result = (WebView) holder.getChildAt(holder.getChildCount() - 1);
                }
                break;
            }
            case 7:
            {
                // The base headers are built fresh on each call.
                HashMap<String, String> headers = ActivityUtils.buildHeaders(getContext());
                result = headers;
                // Extra headers override base headers that share a key. Example: base {A:1},
                // extras {A:2, B:3} gives {A:2, B:3}.
                if (extraHeaders != null)
                {
                    for (String key : extraHeaders.keySet())
                    {
                        headers.put(key, extraHeaders.get(key));
                    }
                }
                break;
            }
            case 8:
                // Returns the stored listener, which may be null.
                result = listener;
                break;
            case 9:
            {
                // Remote debugging of web contents is turned on only for development, alpha, beta
                // or staging builds.
                if (CompileTimeFlags.isDevelopment() || CompileTimeFlags.isAlpha() || CompileTimeFlags.isBeta() || CompileTimeFlags.isStaging()) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }

                // Runs setup again on the existing WebView, so the view-creation case must already
                // have set webView, bridgeView, progressBar and webViewNavigator.
                setupWebView(webView);

                // Visibility of the bridge view follows webViewBridge, and the navigator's follows
                // navigatorEnabled.
                ViewVisibility.applyVisibility(bridgeView, webViewBridge != null); //hide or show
                ViewVisibility.applyVisibility(webViewNavigator, navigatorEnabled); //hide or show

                // A new lock per pass, so interceptors loaded later use this pass's lock.
                sessionTracker = new ActivityLock();

                // The loading indicator is shown only when showLoading is set.
                if (showLoading)
                {
                    if (fullScreenLoading)
                    {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ProgressDialogs.showLoading(getActivity(), true);
                    }
                }

                // Scroll-controlling WebViews get this fragment as their parent requester.
                if (webView instanceof HorizontalScrollControlWebView)
                {
                    ((HorizontalScrollControlWebView) webView).setParentRequester(this);
                }

                // Assumes arguments were set; a missing Bundle makes this throw.
                Bundle arguments = getArguments();
                // Missing URL becomes an empty string, not null.
                String url = arguments.getString(StringDecoder2.decodeWithKeyA("", (short) (KeyTable.getIntValue() ^ 0x3275), (short) (KeyTable.getIntValue() ^ 0x7ae)), "");

                boolean isPaymentAuth = DynamicMenuLoginType.PAY_AUTH == loginType;
                // Without login, the URL is stored, loaded with merged headers, and the case ends
                // before the login call.
                if (DynamicMenuLoginType.NONE == loginType)
                {
                    currentUrl = url;
                    webView.loadUrl(url, getExtraHeaders());
                    break;
                }
                // Other login types hand the URL and a loader bound to this fragment to
                // LoginBridge; the false flag is passed unchanged.
                LoginBridge.startLoginAsync(url, isPaymentAuth, false, new WebViewUrlLoader2(this));
                break;
            }
            case 10:
                ((WebView) params[0]).loadUrl((String) params[1], ActivityUtils.buildHeaders(getContext()));
                // Uses only the base headers, without extraHeaders.
                break;
            case 11:
                // History is cleared before the reload, so back navigation cannot return to
                // earlier pages.
                webView.clearHistory();
                webView.loadUrl(currentUrl);
                break;
            case 12:
                // params[0] must be the listener type.
                listener = (AbstractPlaceholder) params[0];
                break;
            case 18:
            {
                // The camera permission request is marked required; the granted callback is bound
                // to this fragment.
                PermissionRequest request = PermissionRequester.with(getActivity(), Permission.CAMERA);
                request.required = true;
                request.request(new PermissionGrantedCallback(this));
                break;
            }
            // Chooser result for request code 229 only. An OK result with a data Uri answers with
            // that Uri; an OK result without data answers with photoFile's content Uri. Any other
            // result code, or a missing callback, data string or photo file, cancels both
            // callbacks with null.
            case 24:
            {
                int requestCode = (Integer) params[0];
                int resultCode = (Integer) params[1];
                Intent data = (Intent) params[2];
                if (requestCode == 229)
                {
                    if (resultCode == Activity.RESULT_OK)
                    {
                        // With no callback left there is nothing to answer, so both callbacks are
                        // cleared.
                        if (filePathCallback == null)
                        {
                            cancelFileChooser(this);
                            break;
                        }
                        Uri[] results;
                        if (data != null && data.getData() != null)
                        {
                            String dataString = data.getDataString();
                            // An empty data string cannot be parsed into a Uri, so the chooser is
                            // cancelled.
                            if (StringUtils2.isEmpty(dataString))
                            {
                                cancelFileChooser(this);
                                break;
                            }
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                        else
                        {
                            if (photoFile == null)
                            {
                                cancelFileChooser(this);
                                break;
                            }
                            // No data means the camera wrote into photoFile; its content Uri comes
                            // from ImageFileHelper.
                            results = new Uri[]{ImageFileHelper.getUriForFile(getActivity(), photoFile)};
                        }
                        // Answered once, then cleared.
                        ValueCallback<Uri[]> callback = filePathCallback;
                        if (callback != null)
                        {
                            callback.onReceiveValue(results);
                            filePathCallback = null;
                        }
                        break;
                    }
                    cancelFileChooser(this);
                }
                break;
            }
            case 25:
            {
                int requestCode = (Integer) params[0];
                int resultCode = (Integer) params[1];
                Intent data = (Intent) params[2];
                // super runs first, then the local handler, which ignores codes other than 229.
                super.onActivityResult(requestCode, resultCode, data);
                handleActivityResult(requestCode, resultCode, data);
                break;
            }
            case 26:
            {
                LayoutInflater inflater = (LayoutInflater) params[0];
                ViewGroup container = (ViewGroup) params[1];
                // Every option below is read from this Bundle with its own key and default.
                Bundle arguments = getArguments();

                String typeKey = StringUtils2.decodeWithKeyA("", (short) (RegisterBank.computeIntHash() ^ 0x3740), (short) (RegisterBank.computeIntHash() ^ 0x3233));
                // A missing value falls back to TYPE.NORMAL.
                webViewType = (IntentType.TYPE) arguments.getSerializable(typeKey) == null
                        ? IntentType.TYPE.NORMAL
                        : (IntentType.TYPE) arguments.getSerializable(typeKey);

                // 키 문자열 복원
                short loginKey1 = (short) (SeedGenerator.getCachedInt() ^ 0x7835);
                // Keys from SeedGenerator drive the code-point loop that builds the Bundle key for
                // the login type.
                short loginKey2 = (short) (SeedGenerator.getCachedInt() ^ 0x689b);
                int[] loginKeyCodes = new int["".length()];
                CodePointReader loginKeyReader = new CodePointReader("");
                int loginKeyLength = 0;
                while (loginKeyReader.hasNext())
                {
                    int codePoint = loginKeyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Each position takes a mask from XorTable, cycling by index.
                    short mask = XorTable.keys[loginKeyLength % XorTable.keys.length];
                    loginKeyCodes[loginKeyLength] = codec.encode((mask ^ (loginKey1 + loginKey1 + loginKeyLength * loginKey2)) + decoded);
                    loginKeyLength++;
                }
                String loginTypeKey = new String(loginKeyCodes, 0, loginKeyLength);
                // A missing login type falls back to NONE.
                loginType = (DynamicMenuLoginType) arguments.getSerializable(loginTypeKey) == null
                        ? DynamicMenuLoginType.NONE
                        : (DynamicMenuLoginType) arguments.getSerializable(loginTypeKey);

                // The sub menu key is built with a per-index XOR shift; this value has no
                // fallback.
                short subMenuKey = (short) (RegisterBank.computeIntHash() ^ 0x6dfd);
                int[] subMenuCodes = new int["".length()];
                CodePointReader subMenuReader = new CodePointReader("");
                int subMenuLength = 0;
                while (subMenuReader.hasNext())
                {
                    int codePoint = subMenuReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    subMenuCodes[subMenuLength] = codec.encode(codec.decode(codePoint) - (subMenuLength ^ subMenuKey));
                    subMenuLength++;
                }
                subGnbType = (SubGnbType) arguments.getSerializable(new String(subMenuCodes, 0, subMenuLength));

                // The navigator is off unless the argument enables it.
                navigatorEnabled = arguments.getBoolean(KeyTextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffe177), (short) (MersenneRandom.nextInt() ^ 0xffffa4e6)), false);

                // Builds the Bundle key for showLoading using a SecureSeed key and the cycling
                // XorTable mask.
                short loadingKey = (short) (SecureSeed.randomInt() ^ 0x7fc0);
                int[] loadingCodes = new int["".length()];
                CodePointReader loadingReader = new CodePointReader("");
                int loadingLength = 0;
                while (loadingReader.hasNext())
                {
                    int codePoint = loadingReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short mask = XorTable.keys[loadingLength % XorTable.keys.length];
                    loadingCodes[loadingLength] = codec.encode(decoded - (mask ^ (loadingKey + loadingLength)));
                    loadingLength++;
                }
                showLoading = arguments.getBoolean(new String(loadingCodes, 0, loadingLength), false);

                // Both flags default to false.
                fullScreenLoading = arguments.getBoolean(StringDecoder2.decodeWithKeyB("", (short) (MersenneRandom.nextInt() ^ 0xffffb080), (short) (MersenneRandom.nextInt() ^ 0xffffbd47)), false);
                useBridgeInjection = arguments.getBoolean(OffsetDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x734f)), false);

                // Builds the Bundle key for navigationEnabled; each code point moves by three
                // times the key plus its index.
                short navigationKey = (short) (SeedGenerator.getCachedInt() ^ 0x2e4c);
                int[] navigationCodes = new int["".length()];
                CodePointReader navigationReader = new CodePointReader("");
                int navigationLength = 0;
                while (navigationReader.hasNext())
                {
                    int codePoint = navigationReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    navigationCodes[navigationLength] = codec.encode(decoded - (navigationKey + navigationKey + navigationKey + navigationLength));
                    navigationLength++;
                }
                // Back handling stays enabled unless the argument turns it off.
                navigationEnabled = arguments.getBoolean(new String(navigationCodes, 0, navigationLength), true);

                // Builds the Bundle key for secureFlagEnabled; each code point moves by twice the
                // key plus its index.
                short secureKey = (short) (KeyTable.getIntValue() ^ 0x83e);
                int[] secureCodes = new int["".length()];
                CodePointReader secureReader = new CodePointReader("");
                int secureLength = 0;
                while (secureReader.hasNext())
                {
                    int codePoint = secureReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    secureCodes[secureLength] = codec.encode((secureKey + secureKey + secureLength) + decoded);
                    secureLength++;
                }
                secureFlagEnabled = arguments.getBoolean(new String(secureCodes, 0, secureLength), false);

                // Caching stays on unless the argument turns it off.
                useCache = arguments.getBoolean(ApkCertLoader.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x2230), (short) (SecureSeed.randomInt() ^ 0x3e31)), true);
                // Null when absent, which keeps the bridge view hidden.
                webViewBridge = (WebViewBridge) arguments.getParcelable(CertificateUtil.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xfffffe96), (short) (MersenneRandom.nextInt() ^ 0xffffda55)));

                // Builds the key for extraHeaders, each code point shifted by the key XORed with
                // its index.
                short headersKey = (short) (MersenneRandom.nextInt() ^ 0xffffd4e3);
                int[] headersCodes = new int["".length()];
                CodePointReader headersReader = new CodePointReader("");
                int headersLength = 0;
                while (headersReader.hasNext())
                {
                    int codePoint = headersReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    headersCodes[headersLength] = codec.encode((headersKey ^ headersLength) + codec.decode(codePoint));
                    headersLength++;
                }
                // Null when absent; the header merge then skips it.
                extraHeaders = (HashMap<String, String>) arguments.getSerializable(new String(headersCodes, 0, headersLength));

                // Builds the key for trackOnResume using a HashSeed key and the cycling XorTable
                // mask.
                short resumeKey = (short) (HashSeed.current() ^ 0xffffcc33);
                int[] resumeCodes = new int["".length()];
                CodePointReader resumeReader = new CodePointReader("");
                int resumeLength = 0;
                while (resumeReader.hasNext())
                {
                    int codePoint = resumeReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short mask = XorTable.keys[resumeLength % XorTable.keys.length];
                    resumeCodes[resumeLength] = codec.encode((mask ^ (resumeKey + resumeKey + resumeLength)) + decoded);
                    resumeLength++;
                }
                trackOnResume = arguments.getBoolean(new String(resumeCodes, 0, resumeLength), true);

                // Inflated with attachToRoot false; the fragment manager attaches the returned
                // view.
                View view = inflater.inflate(ResourceIds6.layout.fragment_payco_content_webview, container, false);
                result = view;
                emptyView = view.findViewById(ResourceIds6.id.empty_view);
                progressBar = view.findViewById(ResourceIds6.id.wait_progress);
                webViewHolder = view.findViewById(ResourceIds6.id.web_view_holder);
                webViewNavigator = view.findViewById(ResourceIds6.id.web_view_navigator);
                bridgeView = view.findViewById(ResourceIds6.id.payco_web_view_bridge_view);

                // The bridge data is set only when present.
                if (webViewBridge != null){
                    bridgeView.setWebViewBridge(webViewBridge);
                }

                // WebView를 동적으로 생성 및 레이아웃에 추가
                webView = WebViewFactory.createWebView(getActivity(), webViewType);
                // Full-size layout params make the WebView fill the holder.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
                webView.setLayoutParams(layoutParams);
                // The first child of the holder, which back handling never removes.
                webViewHolder.addView(webView);
                // Navigator 이벤트 리스너 설정
                webViewNavigator.setOnWebViewNavigatorListener(new WebViewNavigatorListener(PaycoContentWebViewFragment2.this));

                // Debugging is allowed only in non-release build flavours, as in the rebuild case.
                if (CompileTimeFlags.isDevelopment() || CompileTimeFlags.isAlpha() || CompileTimeFlags.isBeta() || CompileTimeFlags.isStaging()) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }

                // Setup must come after urlHandlers is set and before any load, since it installs
                // the client that handles overriding.
                setupWebView(webView);

                ViewVisibility.applyVisibility(bridgeView, webViewBridge != null); //hide or show
                ViewVisibility.applyVisibility(webViewNavigator, navigatorEnabled); //hide or show

                // A new lock per view creation.
                sessionTracker = new ActivityLock();

                // The indicator shown here is hidden by the client's finish or error handling.
                if (showLoading)
                {
                    if (fullScreenLoading)
                    {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ProgressDialogs.showLoading(getActivity(), true);
                    }
                }

                // Scroll-controlling WebViews get this fragment as their requester.
                if (webView instanceof HorizontalScrollControlWebView)
                {
                    ((HorizontalScrollControlWebView) webView).setParentRequester(PaycoContentWebViewFragment2.this);
                }

                // The start URL uses another helper and seed; a missing value becomes an empty
                // string.
                String url = getArguments().getString(ApkCertLoader.decodeString("", (short) (DispatchSeed.get() ^ 0xfffff36a)), "");

                boolean isPaymentAuth = DynamicMenuLoginType.PAY_AUTH == loginType;
                // Same branch as the rebuild case: a direct load sets currentUrl, while the login
                // path leaves it unchanged.
                if (DynamicMenuLoginType.NONE == loginType)
                {
                    currentUrl = url;
                    webView.loadUrl(url, getExtraHeaders());
                }
                else
                {
                    LoginBridge.startLoginAsync(url, isPaymentAuth, false, new WebViewUrlLoader2(PaycoContentWebViewFragment2.this));
                }

                // Not exported, so only broadcasts from this app or the system reach the receiver;
                // it is unregistered on destroy.
                if (getActivity() != null) {
                    ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter(ByteUtils4.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x4bb8))), ContextCompat.RECEIVER_NOT_EXPORTED);
                }

                // FLAG_SECURE is added only when asked for and while the activity is alive.
                if (secureFlagEnabled && ActivityUtils.isActivityAlive(getActivity())) {
                    // 화면 캡처 할 수 없게 차단 (screenshot, screen recording)
                    getActivity()
                            .getWindow()
                            .addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                break;
            }
            case 27:
                // The base teardown runs before the receiver and window flag are released.
                super.onDestroyView();

                if (broadcastReceiver != null && getActivity() != null){
                    // Unregisters the receiver registered at view creation.
                    getActivity().unregisterReceiver(broadcastReceiver);
                }

                // The secure flag is cleared so later screens of the same activity can be captured
                // again.
                if (secureFlagEnabled && ActivityUtils.isActivityAlive(getActivity())){
                    // 화면 캡처 차단 해제
                    getActivity()
                            .getWindow()
                            .clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                break;
            case 28:
                super.onPause();
                break;
            case 29:
                // Authentication is checked before super.onResume when trackOnResume is set.
                if (trackOnResume) {
                    AuthFlowManager.getInstance().ensureAuthenticated(getActivity());
                }
                super.onResume();
                break;
            case 7079:
            {
                // params[0] is the paging flag for the host's ViewPager.
                boolean pagingEnabled = (Boolean) params[0];
                // Works only when the host activity is a ViewPagerHost with a non-null pager;
                // otherwise nothing happens.
                if (getActivity() instanceof ViewPagerHost)
                {
                    CustomViewPager viewPager = ((ViewPagerHost) getActivity()).getControlPagingViewPager();
                    if (viewPager != null)
                    {
                        viewPager.setPagingEnabled(pagingEnabled);
                    }
                }
                break;
            }
            default:
                // The remainder, not the original code, is passed to the base dispatch.
                return super.dispatch(caseId, params);
        }
        return result;
    }

    /**
     * Routes WebView callbacks through dispatchClient, which reads and updates the fragment's
     * fields.
     */
    public class PaycoContentWebViewClient extends WebViewClient {
        /**
         * Filled from urlHandlers at setup; if null, it is loaded once on the first override and
         * kept afterwards.
         */
        public List<WebViewClientBase> urlInterceptors;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            dispatchClient(545853, view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Unboxes the override case's Boolean.
            return (boolean) dispatchClient(230476, view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dispatchClient(1200872, view, url);
        }

        @Override
        public void onReceivedError(WebView view, int pageFailedCode, String pageFailedDesc, String pageFailedUrl) {
            dispatchClient(752064, view, pageFailedCode, pageFailedDesc, pageFailedUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            dispatchClient(982535, view, handler, error);
        }

        public Object dispatch(int type, Object... objs) {
            return dispatchClient(type, objs);
        }

        private Object dispatchClient(int type, Object... objs) {
            // Uses the same runtime divisor as the fragment's switches.
            switch (type % (0x586c8949 ^ MersenneRandom.nextInt()))
            {

                case 2:
                {
                    WebView finishedView = (WebView) objs[0];
                    String url      = (String) objs[1];
                    // Cookies are flushed to storage after every finished page.
                    CookieManager.getInstance().flush();

                    super.onPageFinished(finishedView, url);

                    // Hides the same indicator that page start or setup showed.
                    if (showLoading)
                    {
                        if (fullScreenLoading)
                        {
                            progressBar.setVisibility(View.GONE);
                        }
                        else
                        {
                            ProgressDialogs.hideProgress();
                        }
                    }

                    // Tells the bridge view about the first completed page only once.
                    if (firstPageLoad)
                    {
                        firstPageLoad = false;
                        bridgeView.onFirstLoadFinished();
                    }

                    // Refreshes back and forward state from the finished view.
                    if (navigatorEnabled){
                        updateNavigatorState(PaycoContentWebViewFragment2.this, finishedView);
                    }
                break;
                }

                case 3:
                {
                    WebView pageStartedWebView = (WebView) objs[0];
                    String pageStartedUrl      = (String) objs[1];
                    Bitmap pageStartedFavicon  = (Bitmap) objs[2];
                    // After the base call, the indicator is shown again for each new page.
                    super.onPageStarted(pageStartedWebView, pageStartedUrl, pageStartedFavicon);

                    if (showLoading)
                    {
                        if (fullScreenLoading)
                        {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            // The false argument differs from setup's true; both are passed
                            // through unchanged.
                            ProgressDialogs.showLoading(getActivity(), false);
                        }
                    }
                break;
                }

                case 4:
                {
                    final WebView errorWebView = (WebView) objs[0];
                    final int errorCode  = (int) objs[1];
                    String errorDesc     = (String) objs[2];
                    final String errorUrl   = (String) objs[3];

                    // One expected failure for pendingUrl with ERROR_UNKNOWN is swallowed; the
                    // field is cleared so a repeat is handled normally.
                    if (!TextUtils.isEmpty(pendingUrl) && errorUrl.equals(pendingUrl) && errorCode == -1)
                    {
                        pendingUrl = "";
                        return null;
                    }

                    // A failed first load still counts as the first finish for the bridge view.
                    if (firstPageLoad)
                    {
                        firstPageLoad = false;
                        bridgeView.onFirstLoadFinished();
                    }

                    NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;

                    // Builds the message prefix from HashSeed keys with a per-index multiplier and
                    // the cycling XorTable mask.
                    short prefixKey1 = (short) (HashSeed.current() ^ 0xffffc4bc);
                    short prefixKey2 = (short) (HashSeed.current() ^ 0xfffffbb8);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext())
                    {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short mask = XorTable.keys[prefixLength % XorTable.keys.length];
                        prefixCodes[prefixLength] = codec.encode(decoded - ((prefixLength * prefixKey2 + prefixKey1) ^ mask));
                        prefixLength++;
                    }
                    // The message is prefix, failing URL, separator, description, suffix and error
                    // code, in that order.
                    StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(errorUrl);

                    short separatorKey1 = (short) (RandomGenerator.getSeedInt() ^ 0xfffff920);
                    short separatorKey2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffdcae);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext())
                    {
                        int codePoint = separatorReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short mask = XorTable.keys[separatorLength % XorTable.keys.length];
                        separatorCodes[separatorLength] = codec.encode((mask ^ (separatorKey1 + separatorKey1 + separatorLength * separatorKey2)) + decoded);
                        separatorLength++;
                    }
                    String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(errorDesc)
                            .append(OffsetDecoder.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0xffffdda5))).append(errorCode).toString();

                    // The report tag is built from DispatchSeed keys and each code point's index.
                    short tagKey1 = (short) (DispatchSeed.get() ^ 0xffffd520);
                    short tagKey2 = (short) (DispatchSeed.get() ^ 0xffff86e3);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext())
                    {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        tagCodes[tagLength] = codec.encode(tagKey1 + tagLength + decoded + tagKey2);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);

                    // The failure is reported with the fragment's error category, then logged with
                    // the description.
                    ErrorLogger.reportSimple(tag, throwableType, message);
                    String descriptionPrefix = MessageDecoder.decode("", (short) (DispatchSeed.get() ^ 0xffffdcd9));
                    ErrorLogger.info(tag, descriptionPrefix + errorDesc);

                    // Only the dialog is hidden here, whichever indicator was in use.
                    if (showLoading)
                    {
                        ProgressDialogs.hideProgress();
                    }

                    // The failing view's history is cleared, the main WebView is hidden and the
                    // error style is shown.
                    errorWebView.clearHistory();
                    ViewVisibility.applyVisibility(webView, false);
                    ViewVisibility.applyVisibility(emptyView, true);
                    emptyView.setStyleOrDefault(EmptyView.error404Style);
                    // Retry reloads the failing URL into the failing view.
                    emptyView.setRetryButtonOnClickListener(new WebViewLoadClickListener(this, errorWebView, errorUrl));
                break;
                }

                case 5:
                {
                    WebView sslView = (WebView) objs[0];
                    SslErrorHandler handler = (SslErrorHandler) objs[1];
                    SslError error = (SslError) objs[2];
                    // The base WebViewClient cancels the load on SSL errors; this case only adds
                    // reporting and the first-load notice.
                    super.onReceivedSslError(sslView, handler, error);
                    if (firstPageLoad){
                        firstPageLoad = false;
                        bridgeView.onFirstLoadFinished();
                    }
                    NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;
                    String prefix = StringDecoder2.decodeWithKeyB("", (short) (SeedGenerator.getCachedInt() ^ 0x1c74), (short) (SeedGenerator.getCachedInt() ^ 0x6cd6));
                    // The message is prefix, error URL, separator and the SslError's string form.
                    StringBuilder builder = new StringBuilder(prefix).append(error.getUrl());

                    short separatorKey = (short) (SecureSeed.randomInt() ^ 0x252a);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext())
                    {
                        int codePoint = separatorReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        separatorCodes[separatorLength] = codec.encode(codec.decode(codePoint) - (separatorKey + separatorLength));
                        separatorLength++;
                    }
                    String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(error.toString()).toString();

                    // The tag is built with three times the key plus each index.
                    short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffaf65);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext())
                    {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), throwableType, message);
                break;
                }

                case 6:
                {
                    WebView urlView = (WebView) objs[0];
                    String url1 = (String) objs[1];
                    // Every override request is logged with the URL.
                    String message = PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x44ea)) + url1;
                    String tag = ApkCertLoader.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x53b9), (short) (SeedGenerator.getCachedInt() ^ 0x3658));
                    ErrorLogger.info(tag, message);

                    // Interceptors are loaded with the fragment's lock on first use and reused
                    // afterwards.
                    if (this.urlInterceptors == null)
                    {
                        Activity activity = PaycoContentWebViewFragment2.this.getActivity();
                        InterceptorLoader interceptorLoader = new InterceptorLoader(activity);
                        this.urlInterceptors = (interceptorLoader.loadWithLock(sessionTracker).interceptors);
                    }

                    // The first interceptor that returns true stops handling, and the WebView does
                    // not load the URL.
                    for (WebViewClientBase urlInterceptor : this.urlInterceptors)
                    {
                        boolean result = urlInterceptor.shouldOverrideUrl(urlView, url1);
                        if (result)
                        {
                            return true;
                        }
                    }

                    // When UrlHandler handles the URL, nothing more is tried.
                    boolean isLoaded = UrlHandler.handleUrl(PaycoContentWebViewFragment2.this.getActivity(), urlView, url1);

                    if (!isLoaded)
                    {
                        // The prefix check ignores case.
                        String lowerCaseUrl = url1.toLowerCase();

                        short schemeKey1 = (short) (SeedGenerator.getCachedInt() ^ 0x6241);
                        short schemeKey2 = (short) (SeedGenerator.getCachedInt() ^ 0x735f);
                        int[] schemeCodes = new int["".length()];
                        CodePointReader schemeReader = new CodePointReader("");
                        int schemeLength = 0;
                        while (schemeReader.hasNext())
                        {
                            int codePoint = schemeReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            schemeCodes[schemeLength] = codec.encode(codec.decode(codePoint) - (schemeKey1 + schemeLength) - schemeKey2);
                            schemeLength++;
                        }

                        // URLs without the built scheme prefix are tried as intent URIs.
                        if (!lowerCaseUrl.startsWith(new String(schemeCodes, 0, schemeLength)))
                        {
                            try
                            {
                                // Component and selector are cleared and the browsable category is
                                // added, so the target is resolved only from the URI's action and
                                // data among browsable activities.
                                Intent parseUri = Intent.parseUri(url1, Intent.URI_INTENT_SCHEME);
                                parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                                parseUri.setComponent(null);
                                parseUri.setSelector(null);

                                short labelKey = (short) (RegisterBank.computeIntHash() ^ 0x5373);
                                int[] labelCodes = new int["".length()];
                                CodePointReader labelReader = new CodePointReader("");
                                int labelLength = 0;
                                while (labelReader.hasNext())
                                {
                                    int codePoint = labelReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    labelCodes[labelLength] = codec.encode((labelLength ^ labelKey) + codec.decode(codePoint));
                                    labelLength++;
                                }

                                // The resolved activity is logged before the same resolution is
                                // checked.
                                ErrorLogger.warnf(tag, new String(labelCodes, 0, labelLength), parseUri.resolveActivity(getActivity().getPackageManager()));
                                if (parseUri.resolveActivity(getActivity().getPackageManager()) != null)
                                {
                                    // A resolvable intent opens outside the WebView, and the load
                                    // is reported as handled.
                                    startActivity(parseUri);
                                    return true;
                                }
                            }
                            catch (Exception e)
                            {
                                // Parse or launch failures are logged and fall through to a false
                                // result, so the WebView loads the URL itself.
                                ErrorLogger.logError(tag, e.getMessage(), e);
                            }
                        }
                    }
                // True only when UrlHandler took the URL.
                return isLoaded;
                }

                default:
                    // Unknown codes yield null.
                    return null;
            }
            // The page callbacks that end with break return null, which their void callers ignore.
            return null;
        }
    }
}
