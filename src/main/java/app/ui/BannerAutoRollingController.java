/*
 * Mirrors a step's outcome onto the banner view: finishing clears its detached flag and cancelling
 * sets it.
 */
package app.ui;

import com.milevo.payapp.widget.common.banner.featurebanner.RollingFeatureBannerView;

public class BannerAutoRollingController implements StepListener {
    public final RollingFeatureBannerView bannerView;

    public BannerAutoRollingController(RollingFeatureBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onDone() {
        this.bannerView.detached = false;
    }

    @Override
    public void onCancel() {
        this.bannerView.detached = true;
    }
}
