/*
 * View holder that shows a single three-column image-and-text banner collection inside its content
 * container. setCollection stores the collection and removes any views already in the container.
 * It then builds a fresh grid view for the collection's template type, with a click handler bound
 * to this holder, refreshes that view and adds it, so the container holds exactly one banner view
 * after each call. dispatch exposes the getter and setter by reduced id and sends every other id
 * to the parent holder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionImageText3GridV2;
import com.milevo.payapp.widget.common.collection.CollectionImageText3GridViewV2;

public class CollectionBannerHolder extends InvoiceItemViewHolder2 {

    /**
     * Computed once by the dual-key decoder from random-source seeds; not read in this class.
     */
    public static final String tagPrefix;
    static {
        int seed = RandomGenerator.getSeedInt();
        int seedA = ~-1226629242 & seed | ~seed & 0xb6e31f86;
        int seedB = SeedProviderT.getSeed() ^ (~-1736767989 & 0x78a94ca4 | ~2024361124 & 0x987b060b);
        int seed1 = RandomGenerator.getSeedInt();
        int seed2 = RandomGenerator.getSeedInt();
        tagPrefix = DualKeyDecoder.decode("", (short) (~seedA & seed1 | ~seed1 & seedA),
                (short) (~seedB & seed2 | ~seed2 & seedB));
    }

    public LinearLayout contentContainer;
    public TitleBannerCollection<CollectionImageText3GridV2> collection;

    public CollectionBannerHolder(View rootView) {
        super(rootView);
        contentContainer = rootView.findViewById(R.id.content_container);
    }

    public void setCollection(TitleBannerCollection<CollectionImageText3GridV2> collection) {
        this.collection = collection;
        // Clearing first keeps a rebind from stacking a second grid view under the first.
        if (this.contentContainer.getChildCount() > 0) {
            this.contentContainer.removeAllViews();
        }
        // The cast assumes the factory returns the grid view type for this collection's template.
        CollectionImageText3GridViewV2 itemView = (CollectionImageText3GridViewV2) ViewFactory.createView(this.context, this.collection.getViewTemplateType(), new BannerClickHandler13(this));
        itemView.bannerCollection = collection;
        // The refresh has to come after bannerCollection is assigned so that the view draws the
        // new data.
        CollectionImageText3GridViewV2.refreshBannerCollection(itemView);
        this.contentContainer.addView(itemView);
    }

    public TitleBannerCollection<CollectionImageText3GridV2> getCollection() {
        return this.collection;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int index = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 43:
                return getCollection();
            case 46:
                setCollection((TitleBannerCollection) args[0]);
                return null;
            default:
                // Unmatched cases pass the already reduced index to the parent, not the raw id.
                return super.dispatch(index, args);
        }
    }
}
