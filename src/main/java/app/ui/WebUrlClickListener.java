/*
 * Click handler for a web view error page that retries url: it marks the host as loading, clears
 * its title, loads the URL with headers from WebViewHeaders, and shows the web view in place of
 * the error view.
 */
package app.ui;

import android.view.View;

public class WebUrlClickListener implements View.OnClickListener {
    /**
     * host.host is the object that owns webView, errorView, loading and title.
     */
    public final PayWebViewClient host;
    public final String url;

    public WebUrlClickListener(PayWebViewClient host, String url) {
        this.host = host;
        this.url = url;
    }

    private Object onClickInternal(int signature, Object... args) {
        switch (signature % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                View v = (View) args[0];
                host.host.loading = true;
                host.host.title = "";
                // Headers are built on each click from the host's current context.
                host.host.webView.loadUrl(url, WebViewHeaders.getHeaders(host.host.getContext()));
                // After loadUrl starts, the web view is shown and the error view hidden so the
                // retry replaces the error screen.
                host.host.webView.setVisibility(View.VISIBLE);
                host.host.errorView.setVisibility(View.GONE);
                break;
        }
        return null;
    }

    /**
     * 에러 페이지 On 클릭
     */
    @Override
    public void onClick(View v) {
        onClickInternal(238342, v);
    }

    public Object dispatch(int signature, Object... args) {
        return onClickInternal(signature, args);
    }
}
