package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.menu.auth.AuthCertiMethodSelectWebForGeneralPurposeActivity;
import com.milevo.payapp.widget.EmptyView;

/**
 * 범용목적 인증수단 선택 웹 화면의 웹뷰 클라이언트.
 * 로딩 실패 시 404 에러 화면과 재시도 버튼을 보여주고, 그 외 URL 은 공통 URL 처리기에 맡긴다.
 */
public class GeneralPurposeWebViewClient extends WebViewClient {
    public final AuthCertiMethodSelectWebForGeneralPurposeActivity activity;

    public GeneralPurposeWebViewClient(AuthCertiMethodSelectWebForGeneralPurposeActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!activity.loadFailed) {
            activity.webView.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
        activity.loadFailed = true;
        activity.webView.clearHistory();
        activity.webView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.emptyView.setStyleOrDefault(EmptyView.error404Style);
        activity.emptyView.setRetryButtonOnClickListener(v -> {
            activity.loadFailed = false;
            activity.webView.loadUrl(failingUrl);
        });
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return UrlHandler.handleUrl(activity, view, url);
    }
}
