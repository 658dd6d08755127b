/*
 * Forwards a banner event from the collection swipe area to the holder's placeItem listener,
 * treating the event data as a saving discount banner.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeBiSavingDiscount;

/**
 * 컬렉션 스와이프 리스너
 *
 * <p>컬렉션 배너 스와이프 이벤트를 처리합니다.
 */
public class CollectionSwipeListener extends BaseEventHandler2 {
    public final SwipeBiSavingDiscountHolder owner;

    public CollectionSwipeListener(SwipeBiSavingDiscountHolder swipeBiSavingDiscountHolder) {
        this.owner = swipeBiSavingDiscountHolder;
    }

    @Override
    public void showItem(GaEventData gaEventData) {
        // The holder is cast to InvoiceItemViewHolder2, and the event is dropped when no placeItem
        // listener is set.
        if (((InvoiceItemViewHolder2) this.owner).placeItem != null) {
            ((InvoiceItemViewHolder2) this.owner).placeItem.onBannerClick((CollectionSwipeBiSavingDiscount) gaEventData);
        }
    }
}
