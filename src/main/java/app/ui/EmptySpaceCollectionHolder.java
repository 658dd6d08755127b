/*
 * List view holder that shows a title-banner collection of empty-space items inside a
 * LinearLayout. Setting a collection removes any old child views and asks CollectionViewFactory
 * for a view that matches the collection's template type. That view then gets the collection, is
 * updated and is added to the container. The getter just returns the stored collection, and
 * operation codes whose remainder matches neither case go on to InvoiceItemViewHolder2.move.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionEmptySpaceV2;
import com.milevo.payapp.widget.common.collection.CollectionEmptySpaceViewV2;

public class EmptySpaceCollectionHolder extends InvoiceItemViewHolder2 {
    public TitleBannerCollection<CollectionEmptySpaceV2> collection;
    public LinearLayout contentContainer;

    public EmptySpaceCollectionHolder(View itemView) {
        super(itemView);
        // The container is looked up only once, here, so the item layout must contain
        // content_container.
        this.contentContainer = (LinearLayout) itemView.findViewById(AppResources5.id.content_container);
    }

    private Object handleCollection(int fallThroughValue, Object... in) {
        TitleBannerCollection<CollectionEmptySpaceV2> result = null;
        int operation = fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (operation) {
            case 43:
                result = this.collection;
                break;
            case 46:
                {
                    // The collection is stored before any view is built, so the getter returns it
                    // even when no view can be made.
                    this.collection = (TitleBannerCollection) in[0];
                    if (this.contentContainer.getChildCount() > 0) {
                        this.contentContainer.removeAllViews();
                    }
                    // context comes from the base holder; if the factory returns null the
                    // container is left empty.
                    CollectionEmptySpaceViewV2 emptySpaceView = (CollectionEmptySpaceViewV2) CollectionViewFactory.createView(context, this.collection.getViewTemplateType(), null);
                    if (emptySpaceView == null) {
                        break;
                    }
                    // The collection is set on the view before updateView so that the view renders
                    // this collection.
                    emptySpaceView.collection = this.collection;
                    CollectionEmptySpaceViewV2.updateView(emptySpaceView);
                    this.contentContainer.addView(emptySpaceView);
                    break;
                }
            default:
                return super.move(operation, in);
        }
        return result;
    }

    public void setCollection(TitleBannerCollection<CollectionEmptySpaceV2> titleBannerCollection) {
        handleCollection(739976, titleBannerCollection);
    }

    public TitleBannerCollection<CollectionEmptySpaceV2> getCollection() {
        return (TitleBannerCollection) handleCollection(97083);
    }

    @Override
    public Object move(int fallThroughValue, Object... in) {
        return handleCollection(fallThroughValue, in);
    }
}
