/*
 * Recycler holder that shows a titled banner collection inside a LinearLayout container.
 * setCollection stores the collection and rebuilds the container's child view through handle, and
 * getCollection reads it back. Codes that handle does not match go on to the parent holder's
 * dispatch.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.CollectionListIconTextViewV2;

public class CollectionBannerHolder2 extends InvoiceItemViewHolder2 {

    public static final String EMPTY_TEXT;

    static {
        // EMPTY_TEXT is decoded once at class load, with two keys mixed from SeedProviderT values
        // and fixed masks.
        int mask = 0x3ECE9AE6 ^ 0xC1312906;
        int mask1 = (0x5E19F0A4 | 0xA1E67468) & (~1578758308 | ~-1578732440);
        int seed = SeedProviderT.getValue();
        int seed1 = SeedProviderT.getValue();
        EMPTY_TEXT = StringDecoder2.decodeWithKeyB("",
                (short) ((seed | mask) & (~seed | ~mask)),
                (short) ((~mask1 & seed1| ~seed1 & mask1)));
    }

    public LinearLayout container;
    public TitleBannerCollection<CollectionBanner> bannerCollection;

    public CollectionBannerHolder2(View itemView) {
        super(itemView);
        this.container = (LinearLayout) itemView.findViewById(ResourceIds6.id.content_container);
    }

    private Object handle(int i, Object... args) {
        TitleBannerCollection<CollectionBanner> result = null;
        int index = i % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 43:
                result = bannerCollection;
                break;

            case 46: {
                TitleBannerCollection<CollectionBanner> collection = (TitleBannerCollection<CollectionBanner>) args[0];

                bannerCollection = collection;

                // Clearing first keeps the container at a single list view; without it, each new
                // collection would append another view.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }

                // The view type comes from the collection's template type, and a BannerListener7
                // built on this holder is passed as its listener. context is not declared here and
                // comes from the parent class.
                CollectionListIconTextViewV2 textListView = (CollectionListIconTextViewV2) ViewFactory.createView(context, bannerCollection.getViewTemplateType(), new BannerListener7(CollectionBannerHolder2.this));
                textListView.titleBannerCollection = collection;
                // The collection is assigned to the view before refresh, so the refresh draws the
                // new data.
                CollectionListIconTextViewV2.refresh(textListView);
                container.addView(textListView);
                break;
            }

            default:
                // The already-reduced index, not i, is passed on, so the parent receives the
                // remainder.
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    public TitleBannerCollection<CollectionBanner> getCollection() {
        return (TitleBannerCollection<CollectionBanner>) handle(679323);
    }

    public void setCollection(TitleBannerCollection<CollectionBanner> collection) {
        handle(558026, collection);
    }
}
