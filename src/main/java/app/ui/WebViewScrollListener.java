package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.complete.view.PreventCaptureAnimationView;

public final class WebViewScrollListener implements View.OnScrollChangeListener {
    public final PreventCaptureAnimationView animationView;

    public WebViewScrollListener(PreventCaptureAnimationView animationView) {
        this.animationView = animationView;
    }

    // Keeps the animation pinned: any scroll of the web view is put back to the origin.
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollX != 0 || scrollY != 0) {
            this.animationView.webView.scrollTo(0, 0);
        }
    }
}
