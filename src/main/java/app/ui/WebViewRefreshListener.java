/*
 * Turns a click on the refresh view into a call to the WebViewNavigator's refresh callback.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.webview.navigator.WebViewNavigator;

public final class WebViewRefreshListener implements View.OnClickListener {
    public final WebViewNavigator navigator;

    public WebViewRefreshListener(WebViewNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(359642, view);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleClick(id, args);
    }

    // The call id selects a case modulo a key computed at run time.
    private Object handleClick(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The callback is read from the navigator on every click, so one set or cleared
                // later takes effect, and a null callback makes the click do nothing.
                RefreshCallback callback = this.navigator.refreshCallback;
                if (callback != null) {
                    callback.onClickRefresh();
                }
                return null;
            default:
                return null;
        }
    }
}
