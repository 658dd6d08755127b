/*
 * Click listener for a full-screen feature banner that passes the banner's link type, URL, login
 * type and title to DynamicMenuLauncher with Where.None as the source.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.fullscreen.PaycoFullScreenFeatureBannerActivity;
import com.ixdatro.payco.entity.banner.FeatureBanner;

public class FeatureBannerClickListener implements View.OnClickListener {
    public final PaycoFullScreenFeatureBannerActivity activity;
    public final FeatureBanner banner;

    public FeatureBannerClickListener(PaycoFullScreenFeatureBannerActivity activity, FeatureBanner banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        DynamicMenuLauncher.launch(activity, banner, DynamicMenuLauncher.Where.None, banner.mLinkType, banner.mLinkUrl, banner.mLoginType, banner.mTitle);
    }

    // Dispatches by call code
    public Object invoke(int seed, Object... args) {
        // After reduction by the seed-derived modulus, remainder 7872 forwards args[0] as a View
        // to onClick. Other remainders return null without action.
        switch (seed % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7872:
                this.onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
