/*
 * WebView client that waits until a page finishes loading, then passes the WebView to
 * PreventCaptureAnimationView.requestContentHeight for the bound animation view, so the height is
 * requested only once content exists.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.menu.giftshop.my.complete.view.PreventCaptureAnimationView;

public class PreventCaptureWebViewClient extends WebViewClient {
    public final PreventCaptureAnimationView animationView;

    public PreventCaptureWebViewClient(PreventCaptureAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        PreventCaptureAnimationView.requestContentHeight(this.animationView, view);
    }
}
