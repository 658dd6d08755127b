/*
 * Relays a click to the web-view navigator's forward listener through an opcode handler, skipping
 * the call when no listener is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.webview.navigator.WebViewNavigator;

public final class NavigatorClickListener implements View.OnClickListener {
    public final WebViewNavigator navigator;

    public NavigatorClickListener(WebViewNavigator webViewNavigator) {
        this.navigator = webViewNavigator;
    }

    @Override
    public final void onClick(View view) {
        handleClick(432422, view);
    }

    /**
     * The matching remainder runs the forward branch and any other returns null. The clicked view
     * is cast but not otherwise used.
     */
    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    // The listener is read from the navigator on each click, so one assigned or
                    // cleared later takes effect without rebuilding this object.
                    ForwardClickListener forwardListener = this.navigator.forwardListener;
                    if (forwardListener != null) {
                        forwardListener.onClickForward();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return (Object) handleClick(i, objArr);
    }
}
