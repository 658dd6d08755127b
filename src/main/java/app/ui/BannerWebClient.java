/*
 * Connects a WebView showing a banner page to its BannerDetailActivity. The page-finish,
 * load-error, SSL-error and URL-override callbacks each pass an id and their raw arguments to one
 * private switch, which picks a case from the id modulo a value computed at runtime. The cases
 * read and change the activity's shared fields (title bar, web view, empty view) and log failures
 * through ErrorLogger. For URL overrides, they decide whether a URL goes to another activity, a
 * bridge or login flow, or UrlHandler instead of loading in place. Each case unpacks its arguments
 * by position, so a caller's argument order must match the case it reaches.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.error.WebViewSslErrorException;
import com.milevo.payapp.menu.home.BannerDetailActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BannerWebClient extends WebViewClient {
    /**
     * The cases read and change this activity's views and start activities through it.
     */
    public final BannerDetailActivity activity;

    public BannerWebClient(BannerDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        dispatchEvent(121303, view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        dispatchEvent(24264, view, Integer.valueOf(errorCode), description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        dispatchEvent(218345, view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The Boolean from the dispatched case is unboxed: true tells the WebView not to load the
        // URL itself, and false lets it load.
        return ((Boolean) dispatchEvent(958276, view, url)).booleanValue();
    }

    /**
     * Public entry to the same id routing; it returns whatever the chosen case returns, which is
     * null for the non-URL cases and for unmatched ids.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchEvent(id, args);
    }

    // Callbacks are routed by id; the divisor is resolved at runtime.
    private Object dispatchEvent(int id, Object... args) {
        // A remainder outside 3 to 6 falls to the default and returns null with no effect; if the
        // XOR yields zero, the modulo throws ArithmeticException.
        switch (id % (1484575049 ^ DispatchKey.nextInt())) {
            case 3: {
                WebView webView = (WebView) args[0];
                String url = (String) args[1];
                // The base class runs first, then the title is adjusted.
                super.onPageFinished(webView, url);
                // The page's own title is used only while the activity still shows its default
                // title or an empty one, so a title the activity set explicitly is kept.
                if (this.activity.defaultTitleUsed || TextUtils.isEmpty(this.activity.titleBar.getTitleText())) {
                    this.activity.titleBar.setTitleText(webView.getTitle());
                }
                break;
            }
            case 4: {
                WebView webView2 = (WebView) args[0];
                int errorCode = ((Integer) args[1]).intValue();
                String description = (String) args[2];
                String failingUrl = (String) args[3];
                String tag = BannerDetailActivity.getSharedText();
                Exception error = new Exception("" + failingUrl + "" + description + "" + errorCode);
                Log2.e.printSend(tag, "", error);
                // History is cleared so Back does not return to the failed page; then the web view
                // is set GONE (8) and the empty view VISIBLE (0) in 404 style.
                this.activity.webView.clearHistory();
                this.activity.webView.setVisibility(8);
                this.activity.emptyView.setVisibility(0);
                this.activity.emptyView.setStyleOrDefault(EmptyView.error404Style);
                // The retry listener is built with this client and the failing URL.
                this.activity.emptyView.setRetryButtonOnClickListener(new RetryClickListener(this, failingUrl));
                ErrorLogger.logMessage(BannerDetailActivity.sharedText, "", description);
                break;
            }
            case 5: {
                WebView webView3 = (WebView) args[0];
                SslErrorHandler handler = (SslErrorHandler) args[1];
                SslError error2 = (SslError) args[2];
                // The base WebViewClient implementation cancels the load for a certificate error;
                // the error's URL is then logged as a handled exception.
                super.onReceivedSslError(webView3, handler, error2);
                ErrorLogger.logHandledException(new WebViewSslErrorException("" + error2.getUrl() + ""));
                break;
            }
            case 6: {
                WebView view2 = (WebView) args[0];
                String url = (String) args[1];
                boolean callSubActivity = false;
                // A null URL returns false, so the WebView handles it itself.
                if (url == null) {
                    return Boolean.valueOf(callSubActivity);
                }
                if (url.startsWith("")) {
                    try {
                        // Flag 1 is Intent.URI_INTENT_SCHEME. Adding BROWSABLE and clearing the
                        // component and selector limit the parsed intent to activities accepting
                        // browsable intents rather than a component named in the URL.
                        Intent i = Intent.parseUri(url, 1);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setComponent(null);
                        i.setSelector(null);
                        PackageManager packageManager = this.activity.getPackageManager();
                        String packageName = i.getPackage();
                        // A one-argument method is found by reflection and called on the
                        // PackageManager with the intent's package name; its result, cast to
                        // Intent, chooses the branch below.
                        Method method = Class.forName("").getMethod("", Class.forName(""));
                        Object launchIntent;
                        try {
                            method.setAccessible(true);
                            launchIntent = method.invoke(packageManager, new Object[]{packageName});
                        } catch (InvocationTargetException e) {
                            // The reflective wrapper is unwrapped so the original cause reaches
                            // the outer catch, which handles it if it is an Exception.
                            throw sneakyThrow(e.getCause());
                        }
                        // A non-null result starts the parsed intent; a null result starts a
                        // fallback intent whose data ends with the package name.
                        if ((Intent) launchIntent != null) {
                            this.activity.startActivity(i);
                        } else {
                            Intent sendIntent = new Intent("");
                            sendIntent.setData(Uri.parse("" + i.getPackage()));
                            this.activity.startActivity(sendIntent);
                        }
                        // This is set only after a start call returns, so any exception leaves the
                        // result false and the WebView loads the URL.
                        callSubActivity = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Boolean.valueOf(callSubActivity);
                }
                if (url.startsWith("") || url.startsWith("") || url.startsWith("")) {
                    Intent sendIntent2 = new Intent("");
                    sendIntent2.setData(Uri.parse(url));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    sendIntent2.setFlags(268435456);
                    try {
                        this.activity.startActivity(sendIntent2);
                    } catch (Throwable th) {
                        th.printStackTrace();
                        try {
                            // The retry repeats the same start with the same data, and a second
                            // failure is only logged; in every case this branch returns true, so
                            // the WebView does not load the URL.
                            sendIntent2.setData(Uri.parse(url));
                            this.activity.startActivity(sendIntent2);
                        } catch (Exception e3) {
                            ErrorLogger.logError(BannerDetailActivity.sharedText, e3.getMessage(), e3);
                        }
                    }
                    return true;
                } else if (url.startsWith("")) {
                    Intent sendIntent3 = new Intent("", Uri.parse(url));
                    this.activity.startActivity(sendIntent3);
                    return true;
                } else if (url.startsWith("")) {
                    Intent sendIntent4 = new Intent("", Uri.parse(url));
                    this.activity.startActivity(sendIntent4);
                    return true;
                } else if (StringUtils.isBridgeUrl(url)
                        && (url.startsWith("") || url.startsWith("") || url.startsWith(""))) {
                    String bridgeUrl = BridgeUrlParser.extractBridgeUrl(url);
                    Bridge.BridgeType bridgeType = BridgeUrlParser.parseBridgeType(url);
                    // A PAYMENT bridge marks the later login call as a sub-activity call.
                    if (bridgeType == Bridge.BridgeType.PAYMENT) {
                        callSubActivity = true;
                    }
                    // A native bridge target is consumed here with no further action.
                    if (StringUtils.isNativeUrl(bridgeUrl)) {
                        return true;
                    }
                    if (bridgeUrl.startsWith("")) {
                        BannerDetailActivity bannerDetailActivity = this.activity;
                        // UrlHandler gets the first try; if it reports the URL unhandled, the URL
                        // opens through WebViewLauncher.
                        if (!UrlHandler.handleUrlOrFallback(bannerDetailActivity, bannerDetailActivity.webView, bridgeUrl, null, true)) {
                            WebViewLauncher.open(this.activity, bridgeUrl, true);
                        }
                        return true;
                    }
                    // NONE opens the bridge URL directly; any other type starts an asynchronous
                    // login with the bridge URL, the payment flag and a callback holding this
                    // client.
                    if (bridgeType == Bridge.BridgeType.NONE) {
                        WebViewLauncher.open(this.activity, bridgeUrl, true);
                    } else {
                        LoginBridge.startLoginAsync(bridgeUrl, callSubActivity, true, new BridgeResultCallback(this));
                    }
                    return true;
                } else if (UrlHandler.handleUrl(this.activity, view2, url)) {
                    return true;
                }
                return false;
            }
            default:
                return null;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(...) so the compiler
        // treats that path as ended; the cast to T is erased, so the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
