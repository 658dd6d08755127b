/*
 * Shows one swipe banner view for a titled banner collection inside a row holder built on
 * InvoiceItemViewHolder2. Setting a collection stores it, clears contentContainer and asks
 * ViewFactory for a view matching the collection's template type. The holder then gives the view
 * the collection, refreshes it and adds it to the container. The getter returns the stored
 * collection. Ids that handle does not match go to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeBiSavingDiscount;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBiSavingDiscountViewV2;

public class BiSavingDiscountBannerHolder extends InvoiceItemViewHolder2 {
    public TitleBannerCollection<CollectionSwipeBiSavingDiscount> collection;
    public LinearLayout contentContainer;

    public BiSavingDiscountBannerHolder(View view) {
        super(view);
        // Looked up once at construction; every later bind reuses this container.
        this.contentContainer = (LinearLayout) view.findViewById(R.id.content_container);
    }

    // routes an id to its handler; unknown ids go to the superclass
    private Object handle(int id, Object... args) {
        TitleBannerCollection<CollectionSwipeBiSavingDiscount> current = null;
        // The reduced id, not the original, is what default forwards to the superclass.
        int caseId = id % (0x586c8949 ^ DispatchKey.value());
        switch (caseId) {
            case 43:
                current = this.collection;
                break;
            case 46:
                {
                    this.collection = (TitleBannerCollection) args[0];
                    // Clearing first keeps a re-bind from stacking a second banner under the old
                    // one.
                    if (this.contentContainer.getChildCount() > 0) {
                        this.contentContainer.removeAllViews();
                    }
                    // The factory result is cast without a check, so a view of another type for
                    // this template throws ClassCastException; the listener gets this holder.
                    CollectionSwipeBiSavingDiscountViewV2 collectionSwipeBiSavingDiscountViewV2 = (CollectionSwipeBiSavingDiscountViewV2) ViewFactory.create(this.context, this.collection.getViewTemplateType(), new BannerListener6(this));
                    // With no view from the factory the collection stays stored but the container
                    // is left empty.
                    if (collectionSwipeBiSavingDiscountViewV2 == null) {
                        break;
                    }
                    // The collection is set and refreshViews runs before the view is attached to
                    // the container.
                    collectionSwipeBiSavingDiscountViewV2.collection = this.collection;
                    CollectionSwipeBiSavingDiscountViewV2.refreshViews(collectionSwipeBiSavingDiscountViewV2);
                    this.contentContainer.addView(collectionSwipeBiSavingDiscountViewV2);
                    break;
                }
            default:
                // Case 46 returns null, because current is only filled by case 43.
                return super.dispatch(caseId, args);
        }
        return current;
    }

    public void setCollection(TitleBannerCollection<CollectionSwipeBiSavingDiscount> titleBannerCollection) {
        handle(691456, titleBannerCollection);
    }

    public TitleBannerCollection<CollectionSwipeBiSavingDiscount> getCollection() {
        return (TitleBannerCollection) handle(594413);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
