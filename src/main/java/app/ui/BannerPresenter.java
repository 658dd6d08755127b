/*
 * Updates the FeatureBanner shown by a FeatureBannerView from ApiResponse27 events. One branch
 * clears it. Another parses the response body as JSON into an ApiResponse3 and keeps its result
 * only when isSuccessCode() holds. Both callbacks and dispatch pass their arguments to
 * handleEvent, and each branch that changes featureBanner then calls
 * FeatureBannerView.refreshBanner so the view shows the new value.
 */
package app.ui;

import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import java.lang.reflect.Type;

public class BannerPresenter extends BaseEventHandler {
    public final FeatureBannerView bannerView;

    public BannerPresenter(FeatureBannerView featureBannerView) {
        this.bannerView = featureBannerView;
    }

    /**
     * The case is chosen by i modulo a value mixed from MersenneRandom.nextInt(), so a caller's
     * constant alone does not show which branch runs; other remainders return null.
     */
    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 xt = (ApiResponse27) objArr[0];
                this.bannerView.featureBanner = null;
                FeatureBannerView.refreshBanner(this.bannerView);
                return null;
            case 2:
                ApiResponse27 xt2 = (ApiResponse27) objArr[0];
                try {
                    Type type = new BannerTypeToken(this).getType();
                    ApiResponse3 response3 = (ApiResponse3) JsonUtils3.fromJson12(xt2.body, type);
                    if (response3.isSuccessCode()) {
                        this.bannerView.featureBanner = (FeatureBanner) response3.result;
                        FeatureBannerView.refreshBanner(this.bannerView);
                        return null;
                    }
                    this.bannerView.featureBanner = null;
                    FeatureBannerView.refreshBanner(this.bannerView);
                    return null;
                } catch (Exception unused) {
                    // A parse or cast failure clears the banner rather than leaving the previous
                    // one shown.
                    this.bannerView.featureBanner = null;
                    FeatureBannerView.refreshBanner(this.bannerView);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 xt) {
        handleEvent(909751, xt);
    }

    @Override
    public void onEventEnd(ApiResponse27 xt) {
        handleEvent(970402, xt);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
