/*
 * Receives the outcome of a full-screen feature banner load for a FeatureBannerController. Each
 * failure path (onFail, onException, onServerError) calls the host's showLoading. Success goes to
 * showBanner, which shows the loader's element collection when it has one and falls back to
 * showLoading otherwise. Every path does nothing while the controller has no host.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;

public class FeatureBannerCallback2 implements LoadCallback2 {
    public final FeatureBannerController owner;

    public FeatureBannerCallback2(FeatureBannerController controller) {
        this.owner = controller;
    }

    @Override
    public void onSuccess(final Object result) {
        showBanner((FullScreenFeatureBanner) result);
    }

    @Override
    public void onFail(final String message) {
        if (owner.host != null) {
            owner.host.showLoading();
        }
    }

    @Override
    public void onException(final String exceptionMessage, Exception exception) {
        if (owner.host != null) {
            owner.host.showLoading();
        }
    }

    @Override
    public void onServerError(int errorCode, String errorResult) {
        if (owner.host != null) {
            owner.host.showLoading();
        }
    }

    public void showBanner(FullScreenFeatureBanner featureBanner) {
        // What is shown comes from owner.bannerLoader.elementCollection, so the loader must
        // already hold that collection; without a loader nothing happens at all, not even
        // showLoading.
        if (owner.host != null && owner.bannerLoader != null) {
            if (owner.bannerLoader.elementCollection != null) {
                owner.host.showFeatureBanner(owner.bannerLoader.elementCollection);
            } else {
                owner.host.showLoading();
            }
        }
    }

    // Routes an operation id to the matching member
    @Override
    public Object dispatch(int id, Object... args) {
        // Each case calls the matching callback with arguments cast from args, so a wrong argument
        // type throws ClassCastException; unknown remainders return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                showBanner((FullScreenFeatureBanner) args[0]);
                break;
            case 550:
                onFail((String) args[0]);
                break;
            case 7064:
                onSuccess(args[0]);
                break;
            case 8623:
                onException((String) args[0], (Exception) args[1]);
                break;
            case 11438:
                onServerError(((Integer) args[0]).intValue(), (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

}
