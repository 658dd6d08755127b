/*
 * Adapts banner item clicks. The clicked InfoItem is cast to Banner and handed to the owner's
 * bannerClickListener, with the owner viewed as a BannerSectionView. Ids matching no case go on to
 * BannerItemListener.dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerEventHandler extends BannerItemListener {
    public final CollectionBannerViewHolder owner;

    public BannerEventHandler(CollectionBannerViewHolder collectionBannerViewHolder) {
        this.owner = collectionBannerViewHolder;
    }

    @Override
    public void onItemClick(InfoItem infoItem) {
        handle(970401, infoItem);
    }

    private Object handle(int id, Object... args) {
        int caseId = id % (0x586c8949 ^ SeedGenerator.getCachedInt());
        switch (caseId) {
            case 1:
                InfoItem infoItem = (InfoItem) args[0];
                // With no listener set, the click is dropped. The owner must be a
                // BannerSectionView and the item a Banner, or the casts throw ClassCastException.
                if (((BannerSectionView) owner).bannerClickListener != null) {
                    ((BannerSectionView) owner).bannerClickListener.onBannerClick((Banner) infoItem);
                }
                return null;
            default:
                // Forwards the already reduced case id, not the original id.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
