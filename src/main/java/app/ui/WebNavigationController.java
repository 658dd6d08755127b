package app.ui;

import android.webkit.WebView;

public class WebNavigationController implements RefreshHandler {

    public final ContentWebViewFragment fragment;

    public WebNavigationController(ContentWebViewFragment fragment) {
        this.fragment = fragment;
    }

    private Object invoke(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7873:
                {
                    WebView topWebView = this.fragment.getTopWebView();
                    if (topWebView != null && topWebView.canGoBack()) {
                        topWebView.goBack();
                    }
                    break;
                }
            case 7874:
                if (this.fragment.listener != null) {
                    AbstractListenerBase listener = this.fragment.listener;
                }
                break;
            case 7876:
                {
                    WebView topWebView = this.fragment.getTopWebView();
                    if (topWebView != null && topWebView.canGoForward()) {
                        topWebView.goForward();
                    }
                    break;
                }
            case 7880:
                {
                    WebView topWebView = this.fragment.getTopWebView();
                    if (topWebView != null) {
                        topWebView.reload();
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickBackward() {
        invoke(1051053);
    }

    @Override
    public void onClickForward() {
        invoke(699286);
    }

    @Override
    public void onClickRefresh() {
        invoke(335390);
    }

    @Override
    public void onClickClose() {
        invoke(820584);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
