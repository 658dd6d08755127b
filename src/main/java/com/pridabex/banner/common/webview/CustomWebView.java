/*
 * Configures a WebView for hosted pages that talk to native code in both directions. Each
 * constructor stores the context and runs init, which applies the settings, installs a
 * WebViewClient that reports only page-finished to the optional listener, installs a
 * WebChromeClient, and registers a MissionBridge as the script object AnickNative. Page script
 * sends JSON strings to AnickNative.onAppEvent. Native code answers through sendScript, which
 * calls the page's recvNative function with an event/data JSON string, and copmpleteAD uses it to
 * send completedAD with an ad name.
 */
package com.pridabex.banner.common.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridabex.banner.activity.ENInquiryActivity;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.widget.EnToast;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomWebView extends android.webkit.WebView {
    public interface onPageFinishedListener {
        void onPageFinished(String url);
    }

    /**
     * Null until set, and onPageFinished then skips the callback; setting it after a page has
     * finished does not replay that event.
     */
    public onPageFinishedListener pageFinishedListener;

    public void setPageFinishedListener(onPageFinishedListener pageFinishedListener) {
        this.pageFinishedListener = pageFinishedListener;
    }

    /**
     * Used to show toasts and to close the hosting activity on a finish event.
     */
    public Context context;

    public CustomWebView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    private void init() {
        LogPrint.d("point park webview init");
        setWebSettings();
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // Returning the superclass result, which is false, lets this WebView load each link
            // itself instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if(pageFinishedListener != null) pageFinishedListener.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 네트워크 메인 에러 발생시 호출된다. 별도 처리는 하지 않는다.
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 네트워크 메인 에러 발생시 호출된다. 별도 처리는 하지 않는다.
            }
        });

        setWebChromeClient(new WebChromeClient() {
            // Returning true without ever sending resultMsg means no new window is created for
            // window.open or target=_blank requests.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // 새창이 뜨는 경우 호출된다.
                return true;
            }

            // Returning true without calling filePathCallback leaves a page's file input with no
            // selection.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });
        setBridge();
    }

    /**
     * Wraps the arguments as {"event":…, "data":…} and runs them through a javascript: URL. A null
     * p_data is sent as "", not as an object. For completedAD with {"adName":"x"}, the page
     * receives recvNative('{"event":"completedAD","data":{"adName":"x"}}'). Exceptions are printed
     * and swallowed, so on failure nothing reaches the page.
     */
    public void sendScript(String event, JSONObject p_data) {
        try {
            JSONObject data = new JSONObject();
            data.put("event", event);
            data.put("data", p_data != null ? p_data : "");

            LogPrint.d("sendScript :: " + data.toString());

            // 작은따옴표 문자열 리터럴 안에 넣기 위해 역슬래시와 작은따옴표를 이스케이프한다
            String escaped = data.toString().replace("\\", "\\\\").replace("'", "\\'");
            String queryString = "javascript:recvNative('"+escaped+"')";
            LogPrint.d("completedAd string : " + queryString);
            // Like other WebView calls, loadUrl is expected on the thread that created the view.
            loadUrl(queryString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 웹뷰 구성 세팅 부분.
    private void setWebSettings() {
        WebSettings webSettings = getSettings();

        setHorizontalScrollBarEnabled(false); // 가로 스크롤 제거
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // JavaScript is required both for recvNative calls and for the AnickNative bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100); // 안드로이드 글자 크기 설정 대응 방지
        webSettings.setBuiltInZoomControls(false);
        // Together with the chrome client's onCreateWindow, these send popup requests to that
        // callback.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Transparent, so the host layout shows through until the page draws.
        setBackgroundColor(Color.TRANSPARENT);
    }

    // 브릿지 설정. (자바스크립트와 인터페이스하기 위한)
    private void setBridge() {
        Bridge.MissionBridge bridge = new Bridge.MissionBridge();
        bridge.setListener(new Bridge.MissionBridge.Listener() {
            /**
             * event : showTOAST / data : message
             */
            @Override
            public void onAppEvent(String data) {
                try {
                    // data must be a JSON object string with an event field; a malformed string or
                    // a missing event throws JSONException, caught below, and the call is ignored.
                    // p_data is null when data is absent or is not an object.
                    JSONObject jsonObject = new JSONObject(data);
                    LogPrint.d("webData str : " + jsonObject.toString());
                    int event = -1;
                    String event_str = jsonObject.getString("event");
                    JSONObject p_data = jsonObject.optJSONObject("data");

                    LogPrint.d("event : " + event_str);

                    if(p_data != null) LogPrint.d("p_data : " + p_data.toString());

                    // Maps each event name to a number from 0 to 11 for the second switch; an
                    // unknown name leaves event at -1 and matches no case. Only 4 (showTOAST), 6
                    // (reload) and 7 (finish) act.
                    switch (event_str) {
                        case "showAD":
                            event = 0;
                            break;
                        case "showINQ":
                            event = 1;
                            break;
                        case "showHISTORY":
                            event = 2;
                            break;
                        case "showINFO":
                            event = 3;
                            break;
                        case "showTOAST":
                            event = 4;
                            break;
                        case "showREWARD":
                            event = 5;
                            break;
                        case "reload":
                            event = 6;
                            break;
                        case "finish":
                            event = 7;
                            break;
                        case "UNAUTH":
                            event = 8;
                            break;
                        case "showOFFERWALL":
                            event = 9;
                            break;
                        case "showLOADING":
                            event = 10;
                            break;
                        case "hideLOADING":
                            event = 11;
                            break;
                    }

                    switch (event) {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                        case 4:
                            // A showTOAST without a data object shows nothing; if data lacks
                            // message, optString yields an empty message.
                            if(p_data != null) {
                                try {
                                    String message = p_data.optString("message");
                                    EnToast.showToast(context, message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case 5:
                            break;
                        case 6:
                            reload();
                            break;
                        case 7:
                            // Closes the screen only when the view was created with an
                            // ENInquiryActivity context; in any other context the event is
                            // ignored.
                            if(context instanceof ENInquiryActivity) {
                                LogPrint.d("finish called");
                                ((Activity) context).finish();
                            }
                            break;
                        case 8:
                            break;
                        case 9:
                            break;
                        case 10:
                            break;
                        case 11:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void RecvMOAEvent(String data) {
                // 웹 미션존에서 호출되는 콜백. 로그만 남긴다.
                LogPrint.d("RecvMOAEvent data : " + data);
            }
        });
        // Page script reaches the listener as AnickNative.onAppEvent(...) or
        // AnickNative.RecvMOAEvent(...), so this name must match what the page calls. The object
        // becomes visible to pages loaded after registration, which is why init does this before
        // any URL is loaded.
        addJavascriptInterface(bridge, "AnickNative");
    }

    /**
     * Sends completedAD with {adName: ad_name}. A null ad_name makes put remove the key, so the
     * page receives an empty data object.
     */
    public void copmpleteAD(String ad_name) {
        try {
            JSONObject data = new JSONObject();
            data.put("adName", ad_name);
            sendScript("completedAD", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
