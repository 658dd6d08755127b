/*
 * A view holder that shows a TitleBannerCollection as a rolling horizontal banner inside
 * content_container. setCollection stores the collection and clears old children. It then asks
 * ViewFactory for a view matching the collection's template type, wired to a BannerClickHandler
 * bound to this holder, and fills and attaches that view. dispatch serves keys 43 and 46 and
 * passes every other key to the InvoiceItemViewHolder2 parent.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullViewV2;

public class CollectionBannerViewHolder3 extends InvoiceItemViewHolder2 {
    public TitleBannerCollection<CollectionBanner> collection;
    public LinearLayout container;

    public CollectionBannerViewHolder3(View view) {
        super(view);
        // Looked up once here. The layout must contain content_container, or setCollection fails
        // on a null container.
        this.container = (LinearLayout) view.findViewById(R.id.content_container);
    }

    public TitleBannerCollection<CollectionBanner> getCollection() {
        
        return this.collection;
    }

    public void setCollection(TitleBannerCollection<CollectionBanner> collection2) {
        this.collection = collection2;
        // Clearing first stops a reused holder from stacking a new banner next to the one bound
        // earlier.
        if (this.container.getChildCount() > 0) {
            this.container.removeAllViews();
        }
        // The cast expects ViewFactory to return this view type for the template. A null result
        // leaves the container empty, although the collection is still stored.
        CollectionRollingImageHorizontallyFullViewV2 collectionRollingImageHorizontallyFullViewV2 = (CollectionRollingImageHorizontallyFullViewV2) ViewFactory.createView(this.context, collection2.getViewTemplateType(), new BannerClickHandler(this));
        if (collectionRollingImageHorizontallyFullViewV2 != null) {
            collectionRollingImageHorizontallyFullViewV2.collection = collection2;
            // Runs after the collection is assigned, so the refresh reads the new banners.
            CollectionRollingImageHorizontallyFullViewV2.refreshBanners(collectionRollingImageHorizontallyFullViewV2);
            this.container.addView(collectionRollingImageHorizontallyFullViewV2);
            return;
        }
        return;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int key = code % (0x586c8949 ^ KeyTable.getIntValue());
        switch (key) {
            case 43:
                return getCollection();
            case 46:
                setCollection((TitleBannerCollection) args[0]);
                return null;
            default:
                // The parent receives the reduced key, not the original code.
                return super.dispatch(key, args);
        }
    }
}
