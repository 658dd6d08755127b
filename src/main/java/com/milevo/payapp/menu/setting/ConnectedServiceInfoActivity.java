/*
 * Shows the connected-service page in the parent's WebView and changes how back presses are
 * handled. getModifyInfoUrl and onBackPressed each pass a fixed selector to handleCall, which
 * picks a case from the reduced selector. The back case calls getModifyInfoUrl again to compare
 * that URL with the WebView's current one.
 */
package com.milevo.payapp.menu.setting;

import app.ui.AppResources2;
import app.ui.MersenneRandom;

public class ConnectedServiceInfoActivity extends ModifyMyInfoActivity {

    // The selector is reduced modulo a runtime value; selectors not handled here go to the parent.
    private Object handleCall(int n, Object... objects) {
        String rv = null;
        // The divisor uses a new MersenneRandom draw on every call, so the case reached depends on
        // that draw as well as on n.
        int id = (int) (n % (0x586C8949 ^ MersenneRandom.nextInt()));
        switch (id) {
            case 48: {
                rv = getResources().getString(AppResources2.string.connected_service_url);
            } break;
            case 59: {
                // While the WebView shows a page other than the start URL, back steps through its
                // history. A null URL or the start URL passes the press to the parent.
                String currentUrl = this.webView.getUrl();

                if (currentUrl != null && !currentUrl.equals(getModifyInfoUrl())) {
                    if (this.webView.canGoBack()) {
                        this.webView.goBack();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            } break;
        }
        if (id == 48 || id == 59) {
            return rv;
        } else {
            // The reduced id, not n, is forwarded, so the parent receives the same value that
            // matched neither case here.
            return super.dispatch(id, objects);
        }
    }

    @Override
    public String getModifyInfoUrl() {
        return (String) handleCall(473118);
    }

    @Override
    public void onBackPressed() {
        handleCall(242659);
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        return handleCall(n, objects);
    }
}
