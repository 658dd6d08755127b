/*
 * Receives the result of a feature-banner load. When a banner arrives, it opens the banner if it
 * has a background color and the exposure cache allows it for the host's tag. Each LoadCallback2
 * method sends a call code and its arguments through one routine keyed by a DispatchSeed-derived
 * modulus. The fail, server-error and exception cases only cast their arguments and do nothing
 * more.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;

public class FeatureBannerCallback implements LoadCallback2 {
    /**
     * Supplies the context and tag used both for the exposure check and for opening the banner.
     */
    public final FeatureBannerLoader2 host;

    public FeatureBannerCallback(FeatureBannerLoader2 host) {
        this.host = host;
    }

    // Routes a call code to its handler.
    private Object handleBannerEvent(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 550: {
                String message = (String) args[0];
                break;
            }
            case 7064: {
                FullScreenFeatureBanner banner = (FullScreenFeatureBanner) args[0];
                // A null banner, an empty background color or a refusal from
                // FloatingBannerExposureCache for this tag and banner sequence each skip opening.
                if (banner != null &&
                        !StringUtils2.isEmpty(banner.getBackgroundColor()) &&
                        FloatingBannerExposureCache.isExposureAllowed(host.tag, banner.mBannerSeq)) {
                    ActivityLauncher7.openFeatureBanner(host.context, host.tag, banner);
                }
                break;
            }
            case 8623: {
                String message = (String) args[0];
                Exception e = (Exception) args[1];
                break;
            }
            case 11438: {
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFail(String message) {
        handleBannerEvent(691960, message);
    }

    @Override
    public void onServerError(int code, String message) {
        handleBannerEvent(266168, code, message);
    }

    @Override
    public void onException(String message, Exception e) {
        handleBannerEvent(142053, message, e);
    }

    @Override
    public void onBannerReady(Object data) {
        // data must be a FullScreenFeatureBanner or null when it reaches the banner case, or the
        // cast throws.
        handleBannerEvent(662084, data);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleBannerEvent(code, args);
    }
}
