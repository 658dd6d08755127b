/*
 * View holder that shows a TitleBannerCollection of swipe saving-discount banners inside a
 * LinearLayout. getCollection and setCollection go through updateCollection with fixed keys, and
 * keys it does not handle are passed to the superclass's dispatch. Setting a collection clears the
 * container and adds a view built by ViewFactory for the collection's template type.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeBiSavingDiscount;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBiSavingDiscountView;

public class SwipeBiSavingDiscountHolder extends InvoiceItemViewHolder2 {
    public LinearLayout contentContainer;
    public TitleBannerCollection<CollectionSwipeBiSavingDiscount> collection;

    public SwipeBiSavingDiscountHolder(final View itemView) {
        super(itemView);
        this.contentContainer = (LinearLayout) itemView.findViewById(R.id.content_container);
    }

    public TitleBannerCollection<CollectionSwipeBiSavingDiscount> getCollection() {
        return (TitleBannerCollection) this.updateCollection(558023, new Object[0]);
    }

    public void setCollection(final TitleBannerCollection<CollectionSwipeBiSavingDiscount> collection) {
        this.updateCollection(291166, collection);
    }

    private Object updateCollection(final int n, final Object... array) {
        // Remainder modulo (0x586c8949 XOR MersenneRandom.nextInt()): 43 returns the stored
        // collection, 46 replaces it and rebuilds the view, and any other value goes to
        // super.dispatch, whose result is returned.
        final int key = n % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            default:
                return super.dispatch(key, array);
            case 43:
                return this.collection;
            case 46:
                this.collection = (TitleBannerCollection<CollectionSwipeBiSavingDiscount>)array[0];
                // Existing children are removed first so repeated binds do not stack views; each
                // call adds at most one child.
                if (this.contentContainer.getChildCount() > 0) {
                    this.contentContainer.removeAllViews();
                }
                final CollectionSwipeBiSavingDiscountView collectionSwipeBiSavingDiscountView = (CollectionSwipeBiSavingDiscountView) ViewFactory.createView(this.context, this.collection.getViewTemplateType(), new CollectionSwipeListener(this));
                // When the factory returns null, the new collection is still stored but the
                // container is left empty.
                if (collectionSwipeBiSavingDiscountView == null) {
                    break;
                }
                // The created view receives the same collection reference before it is attached.
                collectionSwipeBiSavingDiscountView.collection = this.collection;
                this.contentContainer.addView(collectionSwipeBiSavingDiscountView);
                break;
        }
        return null;
    }

	@Override
	public Object dispatch(int i, Object... args) {
		return updateCollection(i, args);
	}
}
