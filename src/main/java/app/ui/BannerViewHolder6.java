/*
 * Abstract row holder for a swipeable banner strip. The constructor finds the swipe banner view in
 * the row layout, sets a BannerDisplayer as its swipe listener and attaches a page indicator
 * aligned to the parent's bottom and right edges. Subclasses fill the public banners list, and
 * getBanners returns it. The static openBanner does not open anything itself: it only records a
 * page view for the banner's URL, and only when the banner has a title and that URL is not empty.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.widget.common.banner.swipebanner.PaycoSwipeBannerView;
import com.milevo.payapp.widget.giftshop.home.GiftShopHomeBannerPageIndicator;

import java.util.List;

public abstract class BannerViewHolder6 extends ItemViewHolder30 {
    public PaycoSwipeBannerView bannerView;
    public List<Banner> banners;
    public final ItemPresenter parent;

    public BannerViewHolder6(ItemPresenter parent, View itemView) {
        super(parent, itemView);
        this.parent = parent;
        bannerView = (PaycoSwipeBannerView) itemView.findViewById(R.id.gift_shop_banner_view);
        bannerView.swipeBannerListener = new BannerDisplayer();
        GiftShopHomeBannerPageIndicator indicator = new GiftShopHomeBannerPageIndicator(parent.context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bannerView.setPageIndicator(indicator, params);
    }

    public static void openBanner(Banner b) {
        // A null banner or an empty title ends the call here, so nothing is tracked.
        if (b != null && !TextUtils.isEmpty(b.getTitle4())) {
            // The banner's login type is added to its URL as a query parameter; if the result is
            // empty, tracking is skipped.
            String url = GiftShopTexts.withQueryParam(b.mUrl, b.getLoginType());
            if (!TextUtils.isEmpty(url)) {
                GaTracker.trackPage(url);
            }
        }
    }

    public List<Banner> getBanners() {
        return banners;
    }
}
