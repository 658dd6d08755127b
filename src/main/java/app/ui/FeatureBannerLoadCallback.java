/*
 * A Glide load listener that ties a FeatureBannerView's visibility to its image load. The
 * Exception case hides the banner and tells its optional listener to hide the banner's key. The
 * Drawable case shows the banner and tells the listener to show it. onFailure and onSuccess pass
 * fixed codes into handleLoadResult, and remainders it does not handle fall through to the
 * superclass dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;

public class FeatureBannerLoadCallback extends GlideRequestListenerBase {
    public final FeatureBannerView banner;

    public FeatureBannerLoadCallback(FeatureBannerView featureBannerView) {
        this.banner = featureBannerView;
    }

    private Object handleLoadResult(int i, Object... objArr) {
        int reducedIndex = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedIndex) {
            case 1:
                Exception exc = (Exception) objArr[0];
                // 8 is View.GONE. The listener is skipped when null, so the banner still hides
                // without one.
                this.banner.setVisibility(8);
                if (this.banner.listener != null) {
                    this.banner.listener.hideBanner(this.banner.bannerKey);
                    return null;
                }
                return null;
            case 2:
                Drawable drawable = (Drawable) objArr[0];
                // 0 is View.VISIBLE, undoing any earlier hide.
                this.banner.setVisibility(0);
                if (this.banner.listener != null) {
                    this.banner.listener.showBanner(this.banner.bannerKey);
                    return null;
                }
                return null;
            default:
                // Only unmatched remainders reach the base class, so this class and its base share
                // one code space.
                return super.dispatch(reducedIndex, objArr);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        handleLoadResult(1164481, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        handleLoadResult(84912, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleLoadResult(i, objArr);
    }
}
