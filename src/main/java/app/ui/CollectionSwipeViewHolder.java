/*
 * View holder that renders one swipe collection: setCollection stores the model, clears any
 * previous child view, builds a new view through ViewFactory from the collection's template type,
 * gives it the collection, refreshes it and adds it to contentContainer.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollectionForSwipeObjectSet;
import com.milevo.payapp.widget.common.collection.widget.CollectionSwipeObjectSetViewV2;

public class CollectionSwipeViewHolder extends InvoiceItemViewHolder2 {

    public LinearLayout contentContainer;

    public CollectionSwipeViewHolder(View itemView) {
        super(itemView);
        contentContainer = itemView.findViewById(AppResources5.id.content_container);
    }

    public TitleBannerCollectionForSwipeObjectSet collection;

    public void setCollection(TitleBannerCollectionForSwipeObjectSet collection) {
        this.collection = collection;

        // A null collection is still stored, but the old child views stay in place.
        if (this.collection == null) {
            return;
        }

        // Clearing first keeps a recycled holder from stacking one extra view on each bind.
        if (contentContainer.getChildCount() > 0) {
            contentContainer.removeAllViews();
        }
        CollectionSwipeObjectSetViewV2 view = (CollectionSwipeObjectSetViewV2) ViewFactory.createView(context, this.collection.getViewTemplateType(), new BannerEventAdapter(this));
        // When no view is built, the container stays empty because it was already cleared.
        if (view == null) {
            return;
        }
        // Assigned before refreshData(view), which takes only the view, so the collection is in
        // place when it refreshes.
        view.titleBannerCollection = this.collection;
        CollectionSwipeObjectSetViewV2.refreshData(view);
        contentContainer.addView(view);
    }

    public TitleBannerCollectionForSwipeObjectSet getCollection() {
        return collection;
    }
}
