/*
 * Handles a click on a finance feature banner and does nothing when no banner is set. If the
 * banner's mAosUrl equals a string decoded with two KeySeed-derived keys, the banner click
 * listener is notified (if one is set) and GaTracker.trackError records the banner. Otherwise
 * DynamicMenuLauncher opens the banner's link using its link type, URL, login type and title.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.finance.FinanceFeatureBannerView;

public class FinanceBannerClickListener2 implements View.OnClickListener {
    public final FinanceFeatureBannerView bannerView;

    public FinanceBannerClickListener2(FinanceFeatureBannerView view) {
        bannerView = view;
    }

    @Override
    public void onClick(View view) {
        if (bannerView.banner != null) {
            String url = bannerView.banner.mAosUrl;
            int seed = KeySeed.value();
            int seed2 = KeySeed.value();
            // equals is called on the decoded string, so a null mAosUrl fails the match and takes
            // the launch branch.
            if (ByteUtils2.decodeWithKey("",
                    (short) ((seed | 0x3dfc) & (~seed | ~15868)), (short) (~6327 & seed2 | ~seed2 & 0x18b7))
                    .equals(url)) {
                if (bannerView.bannerClickListener != null) {
                    bannerView.bannerClickListener.onBannerClick(bannerView.banner);
                }
                GaTracker.trackError(bannerView.banner);
            } else {
                // 일반적인 배너 클릭 처리
                DynamicMenuLauncher.launch(bannerView.getContext(), bannerView.banner, DynamicMenuLauncher.Where.None,
                        bannerView.banner.mLinkType, bannerView.banner.mAosUrl,
                        bannerView.banner.mLoginType, bannerView.banner.mTitle);
            }
        }
    }
}
