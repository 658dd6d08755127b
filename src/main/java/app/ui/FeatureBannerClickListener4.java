/*
 * A click listener tied to one full-screen feature banner activity and its banner. A click goes
 * through a selector switch whose launch branch opens the banner's link through
 * DynamicMenuLauncher.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.fullscreen.PaycoFullScreenFeatureBannerActivity;
import com.ixdatro.payco.entity.banner.FeatureBanner;

public class FeatureBannerClickListener4 implements View.OnClickListener {
    public final PaycoFullScreenFeatureBannerActivity activity;
    public final FeatureBanner banner;

    public FeatureBannerClickListener4(PaycoFullScreenFeatureBannerActivity activity, FeatureBanner banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        dispatchBannerClick(917622, v);
    }

    private Object dispatchBannerClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The clicked view plays no part here. The link type, URL, login type and title
                // all come from the banner captured at construction, and Where.None is passed as
                // the placement.
                DynamicMenuLauncher.launch(activity, banner, DynamicMenuLauncher.Where.None, banner.mLinkType, banner.mLinkUrl, banner.mLoginType, banner.mTitle);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchBannerClick(selector, args);
    }
}
