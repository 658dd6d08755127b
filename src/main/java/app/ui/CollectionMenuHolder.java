/*
 * View holder that renders a titled banner collection as a list-menu view inside a container
 * layout. Setting the collection clears the container, asks ViewFactory for a view that matches
 * the collection's template type, binds the collection to it and adds it. Selectors this class
 * does not handle go to the superclass dispatch.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionListMenuV2;
import com.milevo.payapp.widget.common.collection.CollectionListMenuViewV2;

public class CollectionMenuHolder
extends InvoiceItemViewHolder2 {
    public LinearLayout container;
    public TitleBannerCollection<CollectionListMenuV2> collection;

    private Object handle(int id, Object ... args) {
        // The selector is id modulo a value derived from MersenneRandom.nextInt(). Unmatched
        // selectors go to super.dispatch as the reduced selector, not the original id.
        int selector = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 43: {
                return this.collection;
            }
            case 46: {
                this.collection = (TitleBannerCollection)args[0];
                // Clearing first keeps at most one menu view in the container when the holder is
                // rebound.
                if (this.container.getChildCount() > 0) {
                    this.container.removeAllViews();
                }
                // If the factory returns a view of another type, this cast throws
                // ClassCastException.
                CollectionListMenuViewV2 collectionListMenuViewV2 = (CollectionListMenuViewV2)ViewFactory.createView(this.context, this.collection.getViewTemplateType(), new BannerHandler(this));
                // With no view for this template type, the container stays empty, but the
                // collection stays stored.
                if (collectionListMenuViewV2 == null) {
                    return null;
                }
                // The collection is assigned before refresh, so the view draws from the new data.
                collectionListMenuViewV2.collection = this.collection;
                collectionListMenuViewV2.refresh();
                this.container.addView(collectionListMenuViewV2);
                return null;
            }
        }
        return super.dispatch(selector, args);
    }

    public TitleBannerCollection<CollectionListMenuV2> getCollection() {
        return (TitleBannerCollection)this.handle(448853);
    }

    public void setCollection(TitleBannerCollection<CollectionListMenuV2> titleBannerCollection) {
        this.handle(327556, titleBannerCollection);
    }

    public CollectionMenuHolder(View view) {
        super(view);
        // setCollection uses container without a null check, so the layout must contain this id.
        this.container = (LinearLayout)view.findViewById(ResourceIds6.id.content_container);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
