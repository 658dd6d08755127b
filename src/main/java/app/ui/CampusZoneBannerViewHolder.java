/*
 * A list view holder that shows a campus-zone banner collection inside its content container.
 * refresh() asks CampusBannerLoader for the banners at this holder's index and passes a callback
 * that wraps the holder. The static bindBanners then creates a template view for the collection's
 * template type, hands it the collection, refreshes it and appends it to the container.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusZoneBannerView;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusZoneBanner;

public class CampusZoneBannerViewHolder extends InvoiceItemViewHolder2 {

    public static final String KEY = StringCodec.decodeWithKey("", (short) (SecureSeed.randomInt() ^ (0x5b5496ec | 0x31ee5ea0) & (~1532270316 | ~837705376) ^ 0x6abafeb0));

    public SubTitleBannerCollection<CollectionCampusZoneBanner> bannerCollection;

    public LinearLayout container;

    /**
     * Position passed to the banner loader in refresh().
     */
    public int index;

    public CampusZoneBannerViewHolder(View itemView) {
        super(itemView);
        this.container = (LinearLayout) itemView.findViewById(ResourceIds6.id.content_container);
    }

    @Override
    public void refresh() {
        CampusBannerLoader.loadBanners(itemView.getContext(), index, HomeViewTypes.VIEW_TYPE.CAMPUS_STORE_BNNR, new CampusBannerCallback(this));
    }

    /**
     * bannerCollection must already be set, because its template type selects the view to create.
     * Each call appends another view and never clears the container, so calling it twice shows the
     * banners twice.
     */
    public static void bindBanners(CampusZoneBannerViewHolder holder) {
        CollectionCampusZoneBannerView promotionBannerView = (CollectionCampusZoneBannerView) ViewFactory.
                createView(holder.context, holder.bannerCollection.getViewTemplateType(), null);
        promotionBannerView.subTitleBannerCollection = holder.bannerCollection;
        CollectionCampusZoneBannerView.refreshView(promotionBannerView);
        holder.container.addView(promotionBannerView);
    }

    public SubTitleBannerCollection<CollectionCampusZoneBanner> getBannerCollection() {
        return bannerCollection;
    }
}
