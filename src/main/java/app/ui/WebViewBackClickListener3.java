/*
 * Forwards a back-button tap to the navigator's close listener, read at click time, so a listener
 * set or cleared later takes effect; with none set the tap does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.webview.navigator.WebViewNavigator;

public final class WebViewBackClickListener3 implements View.OnClickListener {
    public final WebViewNavigator navigator;

    public WebViewBackClickListener3(WebViewNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        WebViewCloseListener listener = navigator.closeListener;
        if (listener != null) {
            listener.onClickBackward();
        }
    }
}
