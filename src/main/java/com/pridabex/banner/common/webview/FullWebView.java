/*
 * Sets up a WebView with the same settings and client overrides as CustomWebView, but with no
 * page-finished callback and no JavaScript interface, since setBridge adds nothing. Messages
 * therefore flow only from native code to the page. sendScript calls the page's recvNative with an
 * event/data JSON string, and copmpleteAD sends completedAD with the ad name through it.
 */
package com.pridabex.banner.common.webview;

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

import com.pridabex.banner.common.LogPrint;

import org.json.JSONObject;

public class FullWebView extends android.webkit.WebView {
    public Context context;

    public FullWebView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FullWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public FullWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public FullWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Overridden with an empty body, so this class offers callers no signal when a page
            // finishes loading.
            @Override
            public void onPageFinished(WebView view, String url) {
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
            // Returning true without sending resultMsg means window.open and target=_blank
            // requests create no window.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // 새창이 뜨는 경우 호출된다.
                return true;
            }

            // Returning true without calling filePathCallback leaves a file input with no
            // selection.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });
        setBridge();
    }

    /**
     * A null p_data is sent as "", and any exception is printed and dropped, so the page then
     * receives nothing.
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
        // Required for the javascript: URLs that sendScript loads.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100); // 안드로이드 글자 크기 설정 대응 방지
        webSettings.setBuiltInZoomControls(false);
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
    private void setBridge() {}

    /**
     * A null ad_name makes put remove the adName key, so completedAD arrives with an empty data
     * object.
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
