/*
 * Network callback for the horizontal floating banner. On success it parses the response body into
 * an ApiResponse3 that carries a FloatingFeatureBanner and hands the banner to the view. On
 * failure, on an unsuccessful result, or on any exception while parsing, it clears the view's
 * banner field and rebinds with null. Both callbacks route through dispatchResult, which picks the
 * case from the reduced id.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.featurebanner.FloatingFeatureBanner;
import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalFloatingBannerView;

import java.lang.reflect.Type;

public class FloatingBannerCallback extends s_BaseEventHandler7 {
    public final PaycoHorizontalFloatingBannerView bannerView;

    public FloatingBannerCallback(PaycoHorizontalFloatingBannerView paycoHorizontalFloatingBannerView) {
        this.bannerView = paycoHorizontalFloatingBannerView;
    }

    private Object dispatchResult(int methodId, Object ... arguments) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27)arguments[0];
                // The stored banner field is cleared before bindBanner(null), so the field agrees
                // with what the view shows.
                this.bannerView.banner = null;
                PaycoHorizontalFloatingBannerView.bindBanner(this.bannerView, null);
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse27 = (ApiResponse27)arguments[0];
                try {
                    // The type token supplies the full generic type, so the JSON result is built
                    // as a FloatingFeatureBanner rather than an untyped structure.
                    Type type = new FloatingBannerTypeToken(this).getType();
                    ApiResponse3 response = (ApiResponse3)JsonUtils3.fromJson12(apiResponse27.body, type);
                    // A response that parses but reports no success is handled the same way as a
                    // network failure.
                    if (response.isSuccess()) {
                        FloatingFeatureBanner banner = (FloatingFeatureBanner)response.result;
                        this.bannerView.setFloatingFeatureBanner(banner);
                        return null;
                    }
                    this.bannerView.banner = null;
                    PaycoHorizontalFloatingBannerView.bindBanner(this.bannerView, null);
                    return null;
                }
                catch (Exception e) {
                    this.bannerView.banner = null;
                    PaycoHorizontalFloatingBannerView.bindBanner(this.bannerView, null);
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onFailure(ApiResponse27 apiResponse27) {
        this.dispatchResult(655021, apiResponse27);
    }

    @Override
    public void onSuccess(ApiResponse27 apiResponse27) {
        this.dispatchResult(970402, apiResponse27);
    }

    @Override
    public Object dispatch(int sid, Object ... args) {
        return this.dispatchResult(sid, args);
    }
}
