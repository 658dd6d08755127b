/*
 * Binds one swipeable image-and-text banner row inside an invoice list view holder. The
 * constructor caches the content container; setCollection stores the collection and rebuilds the
 * row's single child view from it, and getCollection reads it back. All three entry points (the
 * getter, the setter and dispatch) go through handleCollection, which picks a case from the
 * remainder of the given id divided by a key mixed from a constant and MersenneRandom.nextInt().
 * Ids that match neither local case are passed on to InvoiceItemViewHolder2.dispatch.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBannerForSwipeImageTextBigBannerV2;
import com.milevo.payapp.widget.common.collection.CollectionSwipeImageTextBigBannerViewV2;

public class BannerCollectionViewHolder
        extends InvoiceItemViewHolder2 {
    public TitleBannerCollection<CollectionBannerForSwipeImageTextBigBannerV2> collection;
    public LinearLayout contentContainer;

    public BannerCollectionViewHolder(View itemView) {
        super(itemView);
        // The container is looked up once here, so every later rebuild in case 46 reuses it and
        // assumes the item layout has an element with this id.
        this.contentContainer = (LinearLayout) itemView.findViewById(ResourceIds6.id.content_container);
    }

    /**
     * Case 43 returns the stored collection and case 46 binds a new one; any other remainder is
     * handed to the superclass, which receives the reduced caseKey rather than the original
     * methodId.
     */
    private Object handleCollection(int methodId, Object... args) {
        int switchKey = 0x586c8949 ^ MersenneRandom.nextInt();
        int caseKey = methodId % switchKey;
        TitleBannerCollection titleBannerCollection2;
        switch (caseKey) {
            case 43:
                titleBannerCollection2 = this.collection;
                return titleBannerCollection2;
            case 46:
                titleBannerCollection2 = (TitleBannerCollection) args[0];
                // The field must be set before createView, because the template type passed to the
                // factory is read from this.collection.
                this.collection = titleBannerCollection2;
                // Clearing first keeps the container holding only one banner view after each bind,
                // so rebinding a recycled holder does not stack views.
                if (this.contentContainer.getChildCount() > 0) {
                    this.contentContainer.removeAllViews();
                }
                CollectionSwipeImageTextBigBannerViewV2 collectionSwipeImageTextBigBannerViewV2 =
                        (CollectionSwipeImageTextBigBannerViewV2) ViewFactory.createView(this.context, this.collection.getViewTemplateType(), new BannerCallback7(this));
                // The view and the holder share the same collection object.
                collectionSwipeImageTextBigBannerViewV2.bannerCollection = titleBannerCollection2;
                // The collection is attached before the update request so the view draws from the
                // new data, and it is added to the container only after that.
                CollectionSwipeImageTextBigBannerViewV2.requestUpdate(collectionSwipeImageTextBigBannerViewV2);
                this.contentContainer.addView(collectionSwipeImageTextBigBannerViewV2);
                return null;
            default:
                return super.dispatch(caseKey, args);
        }
    }

    public TitleBannerCollection<CollectionBannerForSwipeImageTextBigBannerV2> getCollection() {
        return (TitleBannerCollection) handleCollection(0x0000BDB3);
    }

    public void setCollection(TitleBannerCollection<CollectionBannerForSwipeImageTextBigBannerV2> titleBannerCollection) {
        handleCollection(0x0010A8A2, titleBannerCollection);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleCollection(methodId, args);
    }
}
