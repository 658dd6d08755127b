package app.ui;

import android.webkit.WebView;

import com.milevo.payapp.webview.content.PaycoContentWebViewActivity;

public class PaycoContentWebViewClient extends WebViewCallback2
{
    public final PaycoContentWebViewActivity activity;
    
    public PaycoContentWebViewClient(PaycoContentWebViewActivity activity) {
        this.activity = activity;
    }
    
    private Object handleWebEvent(int selector, Object... args) {
        int caseId = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 1:
                PaycoContentWebViewActivity tempActivity = PaycoContentWebViewClient.this.activity;
                tempActivity.finish();
                break;
            case 2:
                WebView view = null;
                view = (WebView) args[0];
                String url = null;
                url = (String) args[1];
                PaycoContentWebViewActivity tempActivity2 = PaycoContentWebViewClient.this.activity;
                boolean appBarVisible = tempActivity2.appBarVisible;
                if (!appBarVisible) {
                    break;
                }
                PaycoContentWebViewActivity tempActivity3 = PaycoContentWebViewClient.this.activity;
                String startUrl = tempActivity3.startUrl;
                boolean isEmpty = StringUtils2.isNullOrEmpty(startUrl);
                if (!isEmpty) {
                    PaycoContentWebViewActivity tempActivity4 = PaycoContentWebViewClient.this.activity;
                    PaycoContentWebViewActivity tempActivity5 = PaycoContentWebViewClient.this.activity;
                    String startUrl2 = tempActivity5.startUrl;
                    tempActivity4.appBar.loadUrl(startUrl2, null);
                } else {
                    PaycoContentWebViewActivity tempActivity6 = PaycoContentWebViewClient.this.activity;
                    tempActivity6.appBar.loadUrl(url, null);
                }
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }
    
    @Override
    public void onUrlLoad(WebView webView, String url) { handleWebEvent(24262, webView, url); }
    
    @Override
    public void onWebReady() { handleWebEvent(1031051); }
    
    @Override
    public Object dispatch(int selector, Object... args) { return handleWebEvent(selector, args); }
}
