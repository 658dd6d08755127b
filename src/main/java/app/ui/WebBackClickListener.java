/*
 * On click, moves the fragment's WebView back one page in its history. If there is no page to go
 * back to, the click does nothing.
 */
package app.ui;

import android.view.View;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebViewFragment activity;

    public WebBackClickListener(WebViewFragment webViewFragment) {
        this.activity = webViewFragment;
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Other remainders return null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    WebViewFragment webViewFragment = this.activity;
                    // Checking canGoBack first keeps the click from acting when the WebView is on
                    // its first page.
                    if (webViewFragment.webView.canGoBack()) {
                        webViewFragment.webView.goBack();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchInvoke(32132, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
