/*
 * Sends banner events on to a ClickActionController and hides its bannerView. A tap also detaches
 * the tapped view first, and showBanner does nothing.
 */
package app.ui;

import android.view.View;

public class BannerContainerCallback implements ClickCallback3 {
    public final ClickActionController container;

    public BannerContainerCallback(ClickActionController container) {
        this.container = container;
    }

    @Override
    public void onTap(View view) {
        // Taps that arrive after bannerView is cleared are ignored.
        if (this.container.bannerView == null) {
            return;
        }
        this.container.bannerView.removeView(view);
        // 8 is View.GONE, so the banner area takes no layout space.
        this.container.bannerView.setVisibility(8);
    }

    @Override
    public void hideBanner(String str) {
        this.container.bannerView.setVisibility(8);
    }

    @Override
    public void showBanner(String str) {
        // 빈 메서드 - 별도 처리 없음
    }
}
