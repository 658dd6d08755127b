/*
 * View holder that shows one banner collection inside a content container. setCollection stores
 * the collection, empties the container, asks ViewFactory for a view matching the collection's
 * template type, hands it the collection and attaches it. getCollection returns whatever was last
 * stored, even when no view could be built for it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText2;
import com.milevo.payapp.widget.common.collection.CollectionSwipeImageText2View;

public class CollectionBannerViewHolder6 extends InvoiceItemViewHolder2 {
    public LinearLayout contentContainer;
    public TitleBannerCollection<CollectionSwipeImageText2> collection;

    public CollectionBannerViewHolder6(View itemView) {
        super(itemView);

        // The item layout must contain content_container, since setCollection dereferences this
        // field on every call.
        contentContainer = itemView.findViewById(R.id.content_container);
    }

    public void setCollection(TitleBannerCollection<CollectionSwipeImageText2> collection) {
        this.collection = (TitleBannerCollection) collection;
        // Clearing first means a recycled holder shows only the newest collection instead of
        // stacking one view per bind.
        boolean requiredClear = contentContainer.getChildCount() > 0;
        if (requiredClear) {
            contentContainer.removeAllViews();
        }
        // The result is cast to CollectionSwipeImageText2View, so the template type has to map to
        // that view class; the listener wraps this holder.
        CollectionSwipeImageText2View collectionView = (CollectionSwipeImageText2View) ViewFactory.createView(context, this.collection.getViewTemplateType(), new CollectionViewListener(this));
        // With no view built, the container stays empty, but the collection field has already been
        // replaced above.
        if (collectionView == null) {
            return;
        }
        collectionView.collection = this.collection;
        contentContainer.addView(collectionView);
    }

    public TitleBannerCollection<CollectionSwipeImageText2> getCollection() {
        return collection;
    }
}
