/*
 * Handles clicks on full-screen feature banner guide link text views by launching the banner's
 * linked menu through DynamicMenuLauncher with the item view's context.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.featurebanner.views.PaycoFullScreenFeatureBannerGuideItemView;
import com.milevo.payapp.widget.common.banner.featurebanner.views.PaycoFullScreenFeatureBannerGuideLinkTextView;
import com.ixdatro.payco.entity.banner.FeatureBanner;

public class FeatureBannerClickListener2 implements View.OnClickListener {
    public final PaycoFullScreenFeatureBannerGuideItemView itemView;
    public FeatureBannerClickListener2(PaycoFullScreenFeatureBannerGuideItemView itemView) {
        this.itemView = itemView;
    }
    @Override
    public void onClick(View pv) {
        // The cast assumes the listener is attached only to
        // PaycoFullScreenFeatureBannerGuideLinkTextView instances, and any other view throws
        // ClassCastException. A link view with no banner turns the click into a no-op.
        FeatureBanner banner = ((PaycoFullScreenFeatureBannerGuideLinkTextView)pv).banner;
        if (banner != null){
            DynamicMenuLauncher.launch(itemView.getContext(), banner, DynamicMenuLauncher.Where.None, banner.mLinkType, banner.mLinkUrl, banner.mLoginType, banner.mTitle);
        }
    }

    public Object callDispatch(int i, Object... args) {
        // Remainder 7872 runs onClick with the first argument as the view; other remainders return
        // null.
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
