/*
 * A WebView screen fragment that reads its options from the arguments bundle, builds and
 * configures a WebView inside a container layout, and loads a URL that may first get login
 * parameters appended. Each public fragment method passes a fixed integer key to one of two switch
 * dispatchers: the static dispatch or the instance dispatchMember. Each dispatcher reduces the key
 * modulo 0xa00ffc5f XOR SeedProvider.get() and runs the matching case; keys that dispatchMember
 * does not match end in BaseFragment.invoke. The inner client class routes WebView callbacks the
 * same way to drive the loading indicator, the error screen, URL interception and external
 * intents. Picked or photographed files come back through onActivityResult to whichever file
 * callback is pending. Fields set in onCreateView are read later by the client, the back handling
 * and the lifecycle cases, so that case must run first.
 */
package com.milevo.payapp.base.compat;
import app.ui.ServerEnvironment;
import app.ui.ProgressDialogs;
import app.ui.DebugFlags;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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
import com.milevo.payapp.webview.HorizontalScrollControlWebView;
import com.milevo.payapp.webview.navigator.WebViewNavigator;
import com.milevo.payapp.widget.CircularProgressBar;
import com.milevo.payapp.widget.EmptyView;

import java.io.File;
import java.util.List;

import app.ui.ActivityStateChecker;
import app.ui.ActivityTracker;
import app.ui.AnimationUtil;
import app.ui.BackPressHandler;
import app.ui.BaseFragment;
import app.ui.BaseSource;
import app.ui.CameraIntentBuilder;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.FileChooserUtil;
import app.ui.FragmentChromeClient;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.InterceptorListBuilder;
import app.ui.KeyProvider2;
import app.ui.ListItem;
import app.ui.Logger2;
import app.ui.MaskSource;
import app.ui.NavigatorListener;
import app.ui.OffsetSource;
import app.ui.PaymentHelper;
import app.ui.PermissionRequester;
import app.ui.RetryClickListener;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.ShiftSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.StringUtils2;
import app.ui.UrlSchemeHandler;
import app.ui.UserAgentUtil;
import app.ui.ValueSource;
import app.ui.WebFragmentListener;
import app.ui.WebViewFactory;
import app.ui.WebViewOptions;

public class PaycoCompatWebViewFragment extends BaseFragment implements BackPressHandler
{
    /**
     * Set once in the static block from a runtime-computed code-point sequence.
     */
    public static final String TAG;
    /**
     * Holds the three strings computed in the static block, in the order they are built there.
     */
    public static final String[] CONSTANT_VALUES;

    public WebFragmentListener fragmentListener;
    public PermissionRequester helper;
    /**
     * Single-Uri file chooser callback; the result case answers it only when the API level is
     * below 21, then clears it.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Shared list of URL interceptors; configureWebView copies this reference into the client, so
     * a list set afterwards does not reach an already configured client.
     */
    public List<ListItem> interceptors;
    public boolean showLoading;
    /**
     * Image file created just before a camera or chooser intent is launched; when the returned
     * Intent carries no data URI, this file's content URI becomes the chooser result.
     */
    public File cameraFile;
    public WebView webView;
    /**
     * Created in onCreateView and passed to the interceptor builder when the client builds its
     * default interceptor list.
     */
    public PaymentHelper pageTracker;
    public WebViewOptions.LoadType loadType;
    public boolean showNavigator;
    public EmptyView emptyView;
    public CircularProgressBar progressBar;
    public WebViewNavigator navigator;
    /**
     * Read from arguments with default true; when false, back presses are never consumed here.
     */
    public boolean navigable;
    /**
     * Multi-Uri file chooser callback used from API 21; answered at most once and then set to
     * null.
     */
    public ValueCallback<Uri[]> fileCallbacks;
    public String url;
    public DynamicMenuLoginType loginType;
    /**
     * Default true; when false, configuration turns off the app cache and forces LOAD_NO_CACHE.
     */
    public boolean useCache;
    /**
     * Default false; when true, onCreateView adds FLAG_SECURE to the host window and onDestroyView
     * clears it again.
     */
    public boolean keepScreenOn;
    /**
     * Holds the main WebView and any later-added WebViews; its last child is treated as the
     * current page for back handling.
     */
    public RelativeLayout webContainer;
    /**
     * When true, configuration attaches the JavaScript bridge through ActivityStateChecker.
     */
    public boolean enableBridge;
    public SubGnbType gnbType;
    public boolean showSpinner;

    /**
     * Each loop walks a code-point source and shifts every value by a key taken from a seed
     * provider plus the running index, then builds a string from the results.
     */
    static
    {
        short key = (short) IntMath2.mix(SeedProvider.get(), -22777);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (IntMath.add(key, key) + index));
            index = StringDecoderD.add(index, 1);
        }
        TAG = new String(chars, 0, index);

        short key1 = (short) (SeedProvider.get() ^ 0xfffffb78);
        short key2 = (short) StringDecoder.mix(SeedProvider.get(), -26481);
        int[] chars1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext())
        {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars1[index1] = codec.encode(StringDecoder2.add(StringDecoder2.add(key1 + index1, codec.decode(codePoint)), key2));
            index1 = IntMath.add(index1, 1);
        }
        String first = new String(chars1, 0, index1);

        short key3 = (short) IntMath.mix(KeyProvider2.get(), -18849);
        int[] chars2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext())
        {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int offset = IntMath.add(key3 + key3, key3);
            chars2[index2] = codec.encode(value - (offset + index2));
            index2 = StringDecoder2.add(index2, 1);
        }
        String second = new String(chars2, 0, index2);

        short key4 = (short) (ShiftSource.get() ^ 0x78a8);
        int[] chars3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int index3 = 0;
        while (iterator3.hasNext())
        {
            int codePoint = iterator3.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars3[index3] = codec.encode(codec.decode(codePoint) - IntMath.add(key4, index3));
            index3++;
        }
        CONSTANT_VALUES = new String[]{first, second, new String(chars3, 0, index3)};
    }

    /**
     * Routes through the static dispatcher with the fragment as args[0]; the case that answers
     * pending file callbacks with null needs no activity.
     */
    public static void cancelFileCallbacks(PaycoCompatWebViewFragment self)
    {
        dispatch(514750, self);
    }
    /**
     * Routes through the static dispatcher with the fragment as args[0]; the chooser case does
     * nothing when the host activity is no longer active.
     */
    public static void openFileChooser(PaycoCompatWebViewFragment self)
    {
        dispatch(123067, self);
    }
    /**
     * Routes through the static dispatcher with the fragment as args[0]; the camera case starts
     * its intent from the activity with request code 229.
     */
    public static void openCameraChooser(PaycoCompatWebViewFragment self)
    {
        dispatch(284346, self);
    }
    /**
     * Routes through the static dispatcher with the fragment and the WebView whose history is used
     * to update the navigator buttons.
     */
    public static void updateNavigatorState(PaycoCompatWebViewFragment self, WebView webView)
    {
        dispatch(591549, self, webView);
    }

    /**
     * Call this before onCreateView configures the WebView, since the client keeps the list
     * reference it receives at that point.
     */
    public void setInterceptors(List<ListItem> interceptors)
    {
        dispatchMember(414903, interceptors);
    }

    /**
     * The returned fragment carries the given bundle as its arguments, which onCreateView requires
     * to be non-null.
     */
    public static PaycoCompatWebViewFragment newInstance(Bundle args)
    {
        return (PaycoCompatWebViewFragment) dispatch(261308, args);
    }

    /**
     * A true result means the press was handled by WebView history or by removing an extra
     * WebView; false leaves it to the host.
     */
    @Override
    public boolean handleBackPressed()
    {
        return (Boolean) dispatchMember(522242);
    }

    /**
     * The reload case clears the back/forward list before loading url again, so back from the
     * reloaded page cannot return to earlier pages.
     */
    public void reload()
    {
        dispatchMember(168970);
    }

    /**
     * A null WebView is ignored; other settings, the client and the cookie policy are applied to
     * the given view.
     */
    public void configureWebView(WebView webView)
    {
        dispatchMember(284164, webView);
    }

    public void clearWebViewState()
    {
        dispatchMember(115203);
    }

    /**
     * Returns an empty string for an empty url; a null type would fail in the switch, which
     * onCreateView avoids by defaulting to NONE.
     */
    public String buildLoginUrl(String url, DynamicMenuLoginType type)
    {
        return (String) dispatchMember(69126, url, type);
    }

    public void setFragmentListener(WebFragmentListener fragmentListener)
    {
        dispatchMember(168971, fragmentListener);
    }

    public WebFragmentListener getFragmentListener()
    {
        return (WebFragmentListener) dispatchMember(15368);
    }

    /**
     * Returns the last child of webContainer, or null when the main WebView is null or the
     * container is absent or empty.
     */
    public WebView getCurrentWebView()
    {
        return (WebView) dispatchMember(729607);
    }

    public void notifyPageFinished()
    {
        dispatchMember(345605);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return (View) dispatchMember(322649, inflater, container, savedInstanceState);
    }

    /**
     * The result case first calls the base implementation, then handles only request code 229.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        dispatchMember(722000, requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView()
    {
        dispatchMember(399452);
    }

    @Override
    public void onPause()
    {
        dispatchMember(622181);
    }

    @Override
    public void onResume()
    {
        dispatchMember(122986);
    }

    @Override
    public void onHiddenStateChanged(boolean hidden)
    {
        dispatchMember(552476, hidden);
    }

    /**
     * Static cases need the fragment passed explicitly as args[0]; a key that no case matches
     * returns null. Java's % keeps the sign of the dividend, so these positive keys reduce to
     * values from zero up to the divisor's size minus one; for a divisor of 1000, for example,
     * 514750 would reduce to 750.
     */
    public static Object dispatch(int key, Object... args)
    {
        // The divisor is computed at runtime from SeedProvider, so it is the reduced value, not
        // the raw key, that selects the case.
        switch (key % (0xa00ffc5f ^ SeedProvider.get()))
        {
            // Opens the chooser with a freshly created image file, so a camera capture made from
            // the chooser has a known target.
            case 186:
            {
                PaycoCompatWebViewFragment self186 = (PaycoCompatWebViewFragment) args[0];
                if (!ActivityStateChecker.isActive(self186.getActivity()))
                {
                    return null;
                }

                // cameraFile is replaced on every launch, so only the most recent capture target
                // can become the result.
                self186.cameraFile = FileChooserUtil.createImageFile();
                FileChooserUtil.showChooser(self186.getActivity(), self186.cameraFile);

                return null;
            }
            // Launches the camera directly for a single capture into cameraFile.
            case 187:
            {
                PaycoCompatWebViewFragment self = (PaycoCompatWebViewFragment) args[0];
                if (!ActivityStateChecker.isActive(self.getActivity()))
                {
                    return null;
                }

                self.cameraFile = FileChooserUtil.createImageFile();

                try
                {
                    // build(false) receives the target file from the constructor; any exception
                    // from building or starting the intent is caught below.
                    Intent takePictureIntent = new CameraIntentBuilder(self.getActivity(), self.cameraFile).build(false);
                    if (ActivityStateChecker.isActive(self.getActivity()))
                    {
                        // Started on the activity, so the result arrives at the activity's
                        // onActivityResult and reaches this fragment's code-229 handling only if
                        // passed on.
                        self.getActivity().startActivityForResult(takePictureIntent, 229);
                    }
                }
                catch (Exception e)
                {
                    // The exception message is logged under a runtime-computed tag; cameraFile
                    // stays set and no callback is answered here.
                    String logMessage = e.getMessage();
                    short s = (short) (SeedSource.get() ^ 0xffffa337);
                    int[] iArray = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i = 0;
                    while (codePointIterator.hasNext())
                    {
                        int codePoint = codePointIterator.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        int value = charCodec.decode(codePoint);
                        int offset = StringDecoder2.add(StringDecoderD.add(s, s), s);
                        iArray[i] = charCodec.encode(offset + i + value);
                        i = StringDecoder2.add(i, 1);
                    }
                    Logger2.error(new String(iArray, 0, i), logMessage, e);

                    return null;
                }

                return null;
            }
            // Factory case: a new fragment whose arguments are the given bundle.
            case 188:
            {
                Bundle args188 = (Bundle) args[0];
                PaycoCompatWebViewFragment fragment = new PaycoCompatWebViewFragment();
                fragment.setArguments(args188);

                return fragment;
            }
            // Mirrors the view's history into the navigator's back and forward buttons.
            case 189:
            {
                PaycoCompatWebViewFragment self189 = (PaycoCompatWebViewFragment) args[0];
                WebView view189 = (WebView) args[1];
                // A hidden navigator or a null view leaves the buttons as they are.
                if (view189 == null || !self189.showNavigator)
                {
                    return null;
                }

                self189.navigator.setBackwardEnabled(view189.canGoBack());
                self189.navigator.setForwardEnabled(view189.canGoForward());

                return null;
            }
            // Answers every pending file callback with null, which tells the WebView the selection
            // was cancelled, and clears it so it cannot be answered twice.
            case 190:
            {
                PaycoCompatWebViewFragment self190 = (PaycoCompatWebViewFragment) args[0];
                if (self190.fileCallback != null)
                {
                    self190.fileCallback.onReceiveValue(null);
                    self190.fileCallback = null;
                }

                if (self190.fileCallbacks != null)
                {
                    self190.fileCallbacks.onReceiveValue(null);
                    self190.fileCallbacks = null;
                }

                return null;
            }
        }
        return null;
    }

    /**
     * External callers reach the instance dispatcher through this method, with the same key
     * reduction.
     */
    @Override
    public Object invoke(int key, Object... args)
    {
        return dispatchMember(key, args);
    }

    /**
     * Instance cases read and write the fragment's fields directly. A key that matches none is
     * passed to BaseFragment.invoke already reduced, not as the original key.
     */
    @SuppressWarnings("deprecation")
    private Object dispatchMember(int key, Object... args)
    {
        int reducedKey = key % (0xa00ffc5f ^ SeedProvider.get());
        switch (reducedKey)
        {
            // Attaches a fresh listener bound to this fragment to the navigator.
            case 3:
                navigator.setOnWebViewNavigatorListener(new NavigatorListener(this));

                return null;
            // Stores the list reference only; a client configured earlier keeps its previous list.
            case 183:
            {
                List<ListItem> interceptors183 = (List<ListItem>) args[0];
                this.interceptors = interceptors183;

                return null;
            }
            // Configuration case, called from onCreateView after every option field has been read
            // from the arguments.
            case 4:
            {
                WebView webView4 = (WebView) args[0];
                if (webView4 == null)
                {
                    return null;
                }

                // JavaScript and DOM storage are enabled for the loaded pages, and the overview
                // and wide-viewport modes let pages lay out at their own viewport width.
                webView4.getSettings().setJavaScriptEnabled(true);
                webView4.getSettings().setDomStorageEnabled(true);
                webView4.getSettings().setLoadWithOverviewMode(true);
                webView4.getSettings().setUseWideViewPort(true);
                // The user agent is derived from the view's current settings, so it must be set
                // before anything else changes that string.
                webView4.getSettings().setUserAgentString(UserAgentUtil.buildUserAgent(webView4.getSettings()));
                // Allows pages to open windows; whatever handles those windows sits in the chrome
                // client created below.
                webView4.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView4.getSettings().setSupportMultipleWindows(true);
                // Pages in this WebView cannot read local files through file URLs.
                webView4.getSettings().setAllowFileAccess(false);

                // Cache settings are applied through the webView field.
                if (!useCache)
                {
                    webView.getSettings().setAppCacheEnabled(false);
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                }

                // A new client per configured view; it receives the shared interceptor reference,
                // which may still be null and then gets a default list on first navigation.
                PaycoCompatWebViewClient webViewClient = new PaycoCompatWebViewClient();
                webViewClient.interceptors = interceptors;
                webView4.setWebViewClient(webViewClient);
                webView4.setWebChromeClient(new FragmentChromeClient(this));

                // Mixed-content mode and third-party cookie control only exist from API 21, so
                // older devices skip both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    webView4.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setAcceptThirdPartyCookies(webView4, true);
                }

                // The bridge is added only when the arguments asked for it.
                if (enableBridge)
                {
                    ActivityStateChecker.addJavascriptBridge(getActivity(), webView4);
                }

                return null;
            }
            // Writes pending cookies to storage: through CookieSyncManager before API 21, and
            // through CookieManager.flush, available from API 21, after.
            case 5:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    CookieSyncManager.getInstance().sync();
                }
                else
                {
                    CookieManager.getInstance().flush();
                }

                return null;
            // Login URL case; only GEN_AUTH and PAY_AUTH change the URL.
            case 6:
            {
                String url6 = (String) args[0];
                DynamicMenuLoginType loginType6 = (DynamicMenuLoginType) args[1];
                // Empty or missing input yields an empty string rather than null.
                if (StringUtils2.isEmpty(url6))
                {
                    return "";
                }

                // Both auth types append parameters with the third argument true; they differ only
                // in the last flag, false for GEN_AUTH and true for PAY_AUTH.
                switch (loginType6)
                {
                    case GEN_AUTH:
                        return ActivityStateChecker.appendAuthParams(getActivity(), url6, true, false);

                    case PAY_AUTH:
                        return ActivityStateChecker.appendAuthParams(getActivity(), url6, true, true);
                }

                // NONE and any other type return the URL unchanged.
                return url6;
            }
            // Current WebView case; the main WebView being null means the view hierarchy is not
            // set up.
            case 7:
                if (webView == null)
                {
                    return null;
                }

                if (webContainer == null || webContainer.getChildCount() <= 0)
                {
                    return null;
                }

                // The cast relies on every child of webContainer being a WebView, as onCreateView
                // adds one.
                return (WebView) webContainer.getChildAt(webContainer.getChildCount() - 1);
            // Arguments arrive as requestCode, resultCode, data, matching the order used by
            // onActivityResult.
            case 80:
            {
                Intent data80 = (Intent) args[2];
                int resultCode80 = (int) args[1];
                int requestCode80 = (int) args[0];
                // The base class sees the result first; the file chooser handling runs after it.
                super.onActivityResult(requestCode80, resultCode80, data80);

                handleActivityResult(requestCode80, resultCode80, data80);

                return null;
            }
            // Reload case: history is cleared before loading the stored url.
            case 10:
                webView.clearHistory();
                webView.loadUrl(url);

                return null;
            // Stops the pre-21 cookie sync that onResume started; newer devices need no action.
            case 101:
                super.onPause();

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    CookieSyncManager.getInstance().stopSync();
                }

                return null;
            // Clears FLAG_SECURE only when keepScreenOn had caused it to be added and the activity
            // is still active.
            case 92:
                super.onDestroyView();

                if (keepScreenOn && ActivityStateChecker.isActive(getActivity()))
                {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                return null;
            // File result case; only request code 229 is handled, so every other code is ignored
            // here.
            case 193:
            {
                int requestCode193 = (int) args[0];
                int resultCode193 = (int) args[1];
                Intent data193 = (Intent) args[2];
                // 229 is the code used when the camera intent is started.
                if (requestCode193 != 229)
                {
                    return null;
                }

                // Any result other than RESULT_OK cancels all pending callbacks, so the page sees
                // a cancelled selection.
                if (resultCode193 != Activity.RESULT_OK)
                {
                    cancelFileCallbacks(this);
                    return null;
                }

                // From API 21 the array callback is used; below that the single-Uri callback is
                // used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    if (fileCallbacks == null)
                    {
                        cancelFileCallbacks(this);
                        return null;
                    }

                    Uri[] results;
                    // No data URI means the camera wrote to cameraFile. For example, RESULT_OK
                    // with a null Intent and cameraFile set gives a one-element array holding
                    // cameraFile's content URI.
                    if (data193 == null || data193.getData() == null)
                    {
                        if (cameraFile == null)
                        {
                            cancelFileCallbacks(this);
                            return null;
                        }

                        // The URI comes from FileChooserUtil for cameraFile rather than from a raw
                        // file path.
                        results = new Uri[]{FileChooserUtil.getUriForFile(getActivity(), cameraFile)};
                    }
                    else
                    {
                        // A data URI means the user picked an existing file; its string form is
                        // parsed back into a Uri.
                        String dataString = data193.getDataString();
                        if (StringUtils2.isEmpty(dataString))
                        {
                            cancelFileCallbacks(this);
                            return null;
                        }

                        results = new Uri[]{Uri.parse(dataString)};
                    }

                    // The callback is nulled right after answering, so a second result cannot
                    // reach it.
                    if (fileCallbacks != null)
                    {
                        fileCallbacks.onReceiveValue(results);
                        fileCallbacks = null;
                    }

                    return null;
                }

                // Below API 21 the same decision is made for the single-Uri callback.
                if (fileCallback == null)
                {
                    cancelFileCallbacks(this);
                    return null;
                }

                Uri result;
                if (data193 == null || data193.getData() == null)
                {
                    if (cameraFile == null)
                    {
                        cancelFileCallbacks(this);
                        return null;
                    }

                    result = FileChooserUtil.getUriForFile(getActivity(), cameraFile);
                }
                else
                {
                    String dataString = data193.getDataString();
                    if (StringUtils2.isEmpty(dataString))
                    {
                        cancelFileCallbacks(this);
                        return null;
                    }

                    result = Uri.parse(dataString);
                }

                if (fileCallback != null)
                {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }

                return null;
            }
            // Loads the given URL on the given view with ActivityStateChecker's default headers.
            case 9:
            {
                WebView webView9 = (WebView) args[0];
                String url9 = (String) args[1];
                webView9.loadUrl(url9, ActivityStateChecker.getDefaultHeaders());

                return null;
            }
            case 7196:
                // The hidden state needs no handling in this fragment.
                return null;
            // onCreateView case: it reads every option before building views, because
            // configureWebView, run below, depends on useCache, enableBridge and interceptors.
            case 89:
            {
                LayoutInflater inflater89 = (LayoutInflater) args[0];
                ViewGroup container89 = (ViewGroup) args[1];
                // Requires the arguments set by newInstance; a fragment created without arguments
                // would fail on the first read.
                Bundle args89 = getArguments();

                // Argument keys are decoded at runtime.
                short key89 = (short) IntMath2.mix(KeyProvider2.get(), -11164);
                int seed89 = KeyProvider2.get();
                short key89b = (short) ((seed89 | 0xffffd6cf) & (~seed89 | ~-10545));
                int[] chars89 = new int["".length()];
                CodePointIterator iterator89 = new CodePointIterator("");
                int index89 = 0;
                while (iterator89.hasNext())
                {
                    int codePoint = iterator89.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars89[index89] = codec.encode(codec.decode(codePoint) - StringDecoderD.add(key89, index89) - key89b);
                    index89 = StringDecoder2.add(index89, 1);
                }
                String loadTypeKey = new String(chars89, 0, index89);
                // A missing load type defaults to NORMAL; the value decides which WebView
                // WebViewFactory creates.
                loadType = (WebViewOptions.LoadType) args89.getSerializable(loadTypeKey) == null ? WebViewOptions.LoadType.NORMAL
                        : (WebViewOptions.LoadType) args89.getSerializable(loadTypeKey);

                short key95 = (short) (SeedProvider.get() ^ 0xffffe3a9);
                int[] chars95 = new int["".length()];
                CodePointIterator iterator95 = new CodePointIterator("");
                int index95 = 0;
                while (iterator95.hasNext())
                {
                    int codePoint = iterator95.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = StringDecoderD.add(key95 + key95, index95);
                    chars95[index95] = codec.encode(offset + value);
                    index95 = index95 + 1;
                }
                String loginTypeKey = new String(chars95, 0, index95);
                loginType = (DynamicMenuLoginType) args89.getSerializable(loginTypeKey) == null ? DynamicMenuLoginType.NONE
                        : (DynamicMenuLoginType) args89.getSerializable(loginTypeKey);

                // No default is applied here, so gnbType can be null.
                gnbType = (SubGnbType) args89.getSerializable(StringDecoder.decode("",
                        (short) (SeedSource.get() ^ 0xffff9706), (short) IntMath.mix(SeedSource.get(), -14538)));

                // The URL is read with an empty-string default and passed through buildLoginUrl
                // with loginType, which is already non-null at this point.
                url = buildLoginUrl(args89.getString(IntMath2.decode("", (short) IntMath2.mix(OffsetSource.get(), -19567)), ""), loginType);

                showNavigator = args89.getBoolean(StringDecoderD.decode("", (short) IntMath2.mix(KeyProvider2.get(), -31717),
                        (short) (KeyProvider2.get() ^ 0xffffdffe)), false);

                int seed102 = OffsetSource.get();
                short key102 = (short) (~-8566 & seed102 | ~seed102 & ~0x2175);
                int[] chars102 = new int["".length()];
                CodePointIterator iterator102 = new CodePointIterator("");
                int index102 = 0;
                while (iterator102.hasNext())
                {
                    int codePoint = iterator102.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars102[index102] = codec.encode(codec.decode(codePoint) - (StringDecoderD.add(key102, key102) + index102));
                    index102 = index102 + 1;
                }
                showLoading = args89.getBoolean(new String(chars102, 0, index102), false);

                showSpinner = args89.getBoolean(IntMath2.decodeWithKey("", (short) StringDecoder.mix(SeedProvider.get(), -6569),
                        (short) (SeedProvider.get() ^ 0xffff8e5f)), false);

                short key104 = (short) StringDecoder.mix(SeedProvider.get(), -13506);
                int[] chars104 = new int["".length()];
                CodePointIterator iterator104 = new CodePointIterator("");
                int index104 = 0;
                while (iterator104.hasNext())
                {
                    int codePoint = iterator104.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = StringDecoder2.add(key104 + key104, key104);
                    chars104[index104] = codec.encode(value - (offset + index104));
                    index104 = StringDecoderD.add(index104, 1);
                }
                enableBridge = args89.getBoolean(new String(chars104, 0, index104), false);

                int seed105 = SeedProvider.get();
                short key105 = (short) ((seed105 | 0xfffffa81) & (~seed105 | ~-1407));
                int[] chars105 = new int["".length()];
                CodePointIterator iterator105 = new CodePointIterator("");
                int index105 = 0;
                while (iterator105.hasNext())
                {
                    int codePoint = iterator105.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars105[index105] = codec.encode(codec.decode(codePoint) - IntMath.add(key105, index105));
                    index105++;
                }
                // navigable is the only flag here besides useCache that defaults to true.
                navigable = args89.getBoolean(new String(chars105, 0, index105), true);

                int seed157 = BaseSource.get();
                short key157 = (short) (~27657 & seed157 | ~seed157 & 0x6c09);
                int[] chars157 = new int["".length()];
                CodePointIterator iterator157 = new CodePointIterator("");
                int index157 = 0;
                while (iterator157.hasNext())
                {
                    int codePoint = iterator157.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    chars157[index157] = codec.encode(StringDecoderD.add(StringDecoder2.add(StringDecoderD.add(StringDecoder2.add(key157, key157), key157), index157), value));
                    index157 = index157 + 1;
                }
                keepScreenOn = args89.getBoolean(new String(chars157, 0, index157), false);

                int seed158 = ShiftSource.get();
                // useCache defaults to true, so caching is turned off only when the arguments turn
                // it off.
                useCache = args89.getBoolean(StringDecoder.decodeWithKey("", (short) (~23101 & seed158 | ~seed158 & 0x5a3d),
                        (short) (ShiftSource.get() ^ 0x59b7)), true);

                // Inflated without attaching; the framework adds the returned view to the
                // container.
                View view = inflater89.inflate(R.layout.fragment_common_webview, container89, false);
                emptyView = (EmptyView) view.findViewById(R.id.empty_view);
                progressBar = (CircularProgressBar) view.findViewById(R.id.progress);
                webContainer = (RelativeLayout) view.findViewById(R.id.web_container);
                navigator = (WebViewNavigator) view.findViewById(R.id.web_navigator);
                // The WebView is created in code, not inflated, and fills webContainer as its
                // first child.
                webView = WebViewFactory.create(getActivity(), loadType);
                webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webContainer.addView(webView);

                // Binds the navigator's button events to this fragment.
                navigator.setOnWebViewNavigatorListener(new NavigatorListener(this));

                // Remote debugging of web contents is turned on only for development, alpha, beta
                // or stage builds and needs API 19.
                boolean development = ServerEnvironment.isDevServer() || DebugFlags.isAlpha() || DebugFlags.isBeta() || ServerEnvironment.isStageServer();
                if (development)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                }

                // Before API 21, CookieSyncManager must be created before the getInstance calls in
                // onResume, onPause and the flush case.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    CookieSyncManager.createInstance(getActivity());
                }

                // Settings and the client must be in place before the first loadUrl below.
                configureWebView(webView);

                AnimationUtil.setVisible(navigator, showNavigator);

                pageTracker = new PaymentHelper();

                // When showLoading is set, showSpinner chooses the in-layout progress bar;
                // otherwise a progress dialog is used.
                if (showLoading)
                {
                    if (showSpinner)
                    {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ProgressDialogs.showLoading(getActivity(), true);
                    }
                }

                // This WebView subtype is given the fragment as its parent requester.
                if (webView instanceof HorizontalScrollControlWebView)
                {
                    ((HorizontalScrollControlWebView)webView).setParentRequester(this);
                }

                // The first load sends no extra headers, unlike loadUrl2.
                webView.loadUrl(url);

                // FLAG_SECURE is added to the window here and cleared in onDestroyView.
                if (keepScreenOn && ActivityStateChecker.isActive(getActivity()))
                {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                return view;
            }
            // Resume case: ActivityTracker is told only when the host is a
            // PaycoCompatLoginActivity, and before super.onResume runs.
            case 106:
                if (getActivity() instanceof PaycoCompatLoginActivity)
                {
                    ActivityTracker.getInstance().onActivityResumed(getActivity());
                }

                super.onResume();

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    CookieSyncManager.getInstance().startSync();
                }

                return null;
            // Listener setter and getter cases share the fragmentListener field.
            case 11:
            {
                WebFragmentListener fragmentListener169 = (WebFragmentListener) args[0];
                this.fragmentListener = fragmentListener169;

                return null;
            }
            case 8:
                return fragmentListener;
            // Back press case; it returns Boolean values that the caller unboxes.
            case 2:
            {
                // Without a view hierarchy, or when navigation is turned off, the press is left to
                // the host.
                if (webView == null
                    || webContainer == null
                    || !navigable) {
                    return false;
                }

                WebView currentWebView = getCurrentWebView();
                if (null != currentWebView) {
                    // In-page history goes first.
                    if (currentWebView.canGoBack()) {
                        currentWebView.goBack();
                        return true;
                    } else if (webContainer.getChildCount() > 1) {
                        webContainer.removeView(currentWebView);
                        return true;
                    }
                }

                // Returning false here lets the host handle the back press itself.
                return false;
            }
        }
        // The reduced key is forwarded, so the base class must expect reduced keys.
        return super.invoke(reducedKey, args);
    }

    /**
     * Routes the activity result to the file chooser result case.
     */
    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchMember(568513, requestCode, resultCode, data);
    }

    /**
     * Loads url on the given WebView with default headers through the dispatcher.
     */
    public void loadUrl2(WebView webView, String url) {
        dispatchMember(253449, webView, url);
    }

    /**
     * WebView client for this fragment; each overridden callback routes to dispatchClient, which
     * reads the outer fragment's fields.
     */
    public class PaycoCompatWebViewClient extends WebViewClient {
        /**
         * Set from the fragment at configuration; built lazily from InterceptorListBuilder on
         * first navigation when still null.
         */
        public List<ListItem> interceptors;

        /**
         * Uses the same runtime modulus as the fragment's dispatchers; unmatched keys return null.
         */
        private Object dispatchClient(int _key, Object... _p) {
            switch (_key % (0xa00ffc5f ^ SeedProvider.get())) {
                // Load error case: the base behaviour runs first, then the failure is reported and
                // the error screen is shown.
                case 4: {
                    WebView view = (WebView) _p[0];
                    int errorCode = (int) _p[1];
                    String description = (String) _p[2];
                    String failingUrl = (String) _p[3];
                    // The report message joins the failing URL, the description and the error code
                    // with runtime-computed separators.
                    super.onReceivedError(view, errorCode, description, failingUrl);

                    NeloThrowableEnum exCode = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;
                    StringBuilder builder = new StringBuilder();
                    short key = (short) IntMath.mix(SeedSource.get(), -27374);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.encode(codec.decode(codePoint) - (key + index));
                        index++;
                    }
                    StringBuilder builder1 = builder.append(new String(chars, 0, index)).append(failingUrl);
                    int seed = ValueSource.get();
                    StringBuilder builder2 = builder1.append(IntMath.decode("",
                            (short) (~27810 & seed | ~seed & 0x6ca2))).append(description);
                    int seed1 = ValueSource.get();
                    short key1 = (short) (~4533 & seed1 | ~seed1 & 0x11b5);
                    short key2 = (short) (ValueSource.get() ^ 0x5f36);
                    int[] chars1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        chars1[index1] = codec.encode(value - (key1 + index1) - key2);
                        index1 = StringDecoder2.add(index1, 1);
                    }
                    String message = builder2.append(new String(chars1, 0, index1)).append(errorCode).toString();
                    String tag = StringDecoder2.decode("", (short) IntMath.mix(SeedSource.get(), -10139));
                    // Reported under the PAYCO_CONTENT_WEB_VIEW_FRAGMENT code through
                    // Logger2.report.
                    Logger2.report(tag, exCode, message);

                    StringBuilder builder3 = new StringBuilder();
                    short key3 = (short) StringDecoder.mix(OffsetSource.get(), -5666);
                    short key4 = (short) IntMath2.mix(OffsetSource.get(), -9889);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars2[index2] = codec.encode(StringDecoderD.add(codec.decode(codePoint) - StringDecoderD.add(key3, index2), key4));
                        index2++;
                    }
                    Logger2.debug(tag, builder3.append(new String(chars2, 0, index2)).append(description).toString());

                    // Only the progress dialog is hidden here, when showLoading is set.
                    if (showLoading) {
                        ProgressDialogs.hideProgress();
                    }

                    // Clears the failing view's history so back does not return to the broken
                    // page.
                    view.clearHistory();

                    // The fragment's main WebView is hidden and the empty view shown, even when
                    // the error came from a different WebView.
                    AnimationUtil.setVisible(PaycoCompatWebViewFragment.this.webView, false);
                    AnimationUtil.setVisible(emptyView, true);

                    emptyView.setMessage(R.string.empty_reload_message);
                    // The retry listener keeps the failing view and URL so it can retry that exact
                    // load.
                    emptyView.setRetryButtonOnClickListener(new RetryClickListener(this, view, failingUrl));

                    return null;
                }
                // Page start case: shows the same kind of loading indicator that onCreateView
                // chose.
                case 3: {
                    WebView webView = (WebView) _p[0];
                    String url = (String) _p[1];
                    Bitmap favicon = (Bitmap) _p[2];
                    super.onPageStarted(webView, url, favicon);

                    // Nothing is shown when showLoading is false.
                    if (showLoading) {
                        if (showSpinner) {
                            progressBar.setVisibility(View.VISIBLE);
                        } else {
                            ProgressDialogs.showLoading(getActivity(), false);
                        }
                    }

                    return null;
                }
                // URL override case: true means the app handled the URL and the WebView must not
                // load it; false lets the WebView load it.
                case 6: {
                    WebView view138246 = (WebView) _p[0];
                    String url138246 = (String) _p[1];
                    short key = (short) IntMath2.mix(SeedSource.get(), -1287);
                    int seed = SeedSource.get();
                    String message = IntMath2.decodeWithKey("", key,
                            (short) ((seed | 0xffffa061) & (~seed | ~-24479))) + url138246;
                    int seed1 = SeedProvider.get();
                    String tag = IntMath.decode("",
                            (short) (~-17759 & seed1 | ~seed1 & ~0x455e));
                    Logger2.debug(tag, message);

                    // The default interceptor list is built once and then stored for later
                    // navigations.
                    if (interceptors == null) {
                        interceptors = new InterceptorListBuilder(getActivity()).withHelper(pageTracker).interceptors;
                    }

                    // Interceptors are tried in list order; the first one that returns true stops
                    // all further handling.
                    for (ListItem interceptor : interceptors) {
                        if (interceptor.intercept(view138246, url138246)) {
                            return true;
                        }
                    }

                    // Scheme handling runs only after no interceptor claimed the URL.
                    if (UrlSchemeHandler.handle(getActivity(), view138246, url138246)) {
                        return true;
                    }

                    // The prefix check uses a lower-cased copy, so differences in case do not
                    // matter; a match returns false and the page loads in the WebView.
                    String lowerUrl = url138246.toLowerCase();
                    int seed2 = MaskSource.get();
                    short key1 = (short) ((seed2 | 0x2d2e) & (~seed2 | ~11566));
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        chars[index] = codec.encode(value - (key1 + index));
                        index++;
                    }
                    // URLs that do not start with the computed prefix go on to be parsed as intent
                    // URIs.
                    if (lowerUrl.startsWith(new String(chars, 0, index))) {
                        return false;
                    }

                    try {
                        // Parsing with URI_INTENT_SCHEME turns an intent URI into an Intent; a
                        // malformed URI throws and is caught below.
                        Intent intent = Intent.parseUri(url138246, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector and adding BROWSABLE limits the
                        // match to activities that accept browsable implicit intents.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        int seed3 = KeyProvider2.get();
                        short key2 = (short) ((seed3 | 0xffff9458) & (~seed3 | ~-27560));
                        int[] chars1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = IntMath.add(key2, key2);
                            int offset = IntMath.add(sum + key2, index1);
                            chars1[index1] = codec.encode(offset + value);
                            index1 = index1 + 1;
                        }
                        String format = new String(chars1, 0, index1);
                        Logger2.debugValue(tag, format, intent.resolveActivity(getActivity().getPackageManager()));

                        // If no installed activity resolves the intent, false is returned and the
                        // WebView tries to load the URL itself.
                        ComponentName info = intent.resolveActivity(getActivity().getPackageManager());
                        if (info == null) {
                            return false;
                        }

                        // Started through the outer fragment; returning true stops the WebView
                        // from loading the URL.
                        startActivity(intent);

                        return true;
                    } catch (Exception e) {
                        Logger2.error(tag, e.getMessage(), e);
                    }

                    return false;
                }
                // SSL error case: the base implementation runs first, and WebViewClient's default
                // handling cancels the load.
                case 5: {
                    WebView wv = (WebView) _p[0];
                    SslErrorHandler handler = (SslErrorHandler) _p[1];
                    SslError error = (SslError) _p[2];
                    // After the default handling, the error's URL and details are reported under
                    // the same error code as load errors.
                    super.onReceivedSslError(wv, handler, error);
                    NeloThrowableEnum exCode = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (MaskSource.get() ^ 0x466f);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.encode(IntMath.add(key + index, codec.decode(codePoint)));
                        index = IntMath.add(index, 1);
                    }
                    StringBuilder builder1 = builder.append(new String(chars, 0, index)).append(error.getUrl());
                    int seed = MaskSource.get();
                    short key1 = (short) (~8588 & seed | ~seed & 0x218c);
                    int seed1 = MaskSource.get();
                    short key2 = (short) (~9233 & seed1 | ~seed1 & 0x2411);
                    int[] chars1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        chars1[index1] = codec.encode(StringDecoder2.add(StringDecoderD.add(key1, index1), value) - key2);
                        index1++;
                    }
                    String logMsg = builder1.append(new String(chars1, 0, index1)).append(error.toString()).toString();
                    int seed2 = KeyProvider2.get();
                    short key3 = (short) (~-6998 & seed2 | ~seed2 & ~0x1b55);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int sum = key3 + key3;
                        chars2[index2] = codec.encode(value - IntMath.add(sum, index2));
                        index2 = IntMath.add(index2, 1);
                    }
                    // Reported with a runtime-computed tag; the SslErrorHandler is not used here.
                    Logger2.report(new String(chars2, 0, index2), exCode, logMsg);
                    return null;
                }
                // Page finish case: the fragment is notified before the base call, then the
                // indicator is hidden.
                case 2: {
                    WebView ww = (WebView) _p[0];
                    String url107522 = (String) _p[1];
                    // Runs the fragment's page-finished handling through its dispatcher.
                    notifyPageFinished();
                    super.onPageFinished(ww, url107522);
                    if (showLoading) {
                        if (showSpinner) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            ProgressDialogs.hideProgress();
                        }
                    }
                    // The navigator buttons follow the finished view's history only when the
                    // navigator is shown.
                    if (showNavigator) {
                        updateNavigatorState(PaycoCompatWebViewFragment.this, ww);
                    }
                    return null;
                }
            }
            return null;
        }

        /**
         * The dispatcher returns a Boolean here, which is unboxed for the WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return (Boolean) dispatchClient(138246, view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            dispatchClient(276483, view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dispatchClient(107522, view, url);
        }

        /**
         * This four-argument error callback is the one the client routes to its error handling.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            dispatchClient(138244, view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView ww, SslErrorHandler handler, SslError error) {
            dispatchClient(176645, ww, handler, error);
        }

        /**
         * Lets other code run client cases by key, using the same reduction.
         */
        public Object invoke(int key, Object... args) {
            return dispatchClient(key, args);
        }
    }
}
