/*
 * Forwards a close-button click to the navigator's listener as onClickClose, and does nothing when
 * no listener is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.webview.navigator.WebViewNavigator;

public final class CloseButtonClickListener3 implements View.OnClickListener {
    public final WebViewNavigator navigator;

    public CloseButtonClickListener3(WebViewNavigator navigator) {
        this.navigator = navigator;
    }

    private Object dispatchMember(int _insnId, Object... arg1) {
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                View view = (View) arg1[0];
                // The listener field is read at click time, not at construction, so a listener
                // attached or cleared after this object is built still takes effect.
                RefreshHandler listener = this.navigator.navigatorListener;
                if (listener == null) {
                    return null;
                }
                listener.onClickClose();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchMember(1087442, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMember(i, objArr);
    }
}
