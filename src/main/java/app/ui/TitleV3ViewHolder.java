/*
 * View holder that shows a title banner. Setting a collection that has banners stores it, takes
 * its first banner, clears the content container, and adds a fresh CollectionTitleViewV3 built by
 * ViewFactory for the collection's template type. The getter returns the stored collection. Both
 * go through handleCall, whose case is the selector modulo a divisor from
 * MersenneRandom.nextInt(); any other remainder falls through to the parent's dispatch. TAG comes
 * from LabelDecoder with a key from ShortKeyProvider.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.widget.common.collection.CollectionTitleViewV3;

public class TitleV3ViewHolder extends InvoiceItemViewHolder2 {
    public static final String TAG;

    public TitleBannerCollection<CollectionTitleData> bannerCollection;
    public LinearLayout contentContainer;

    static {
        int mask = 0x79b90281 ^ 0x2804445e ^ 0x51bd3919;
        int key = ShortKeyProvider.value();
        TAG = LabelDecoder.decode("", (short) ((key | mask) & (~key | ~mask)));
    }

    public TitleV3ViewHolder(View view) {
        super(view);
        // The container is looked up once, so the item layout must contain content_container.
        contentContainer = (LinearLayout) view.findViewById(R.id.content_container);
    }

    private Object handleCall(int i, Object... objArr) {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 43: {
                return this.bannerCollection;
            }
            case 46: {
                TitleBannerCollection titleBannerCollection = (TitleBannerCollection) objArr[0];
                // A null or bannerless collection leaves the previous collection and views in
                // place.
                if (!(titleBannerCollection == null || !titleBannerCollection.hasBanners())) {
                    // The collection is stored before the first banner is checked, so a null first
                    // banner still replaces the stored collection but keeps the old views.
                    this.bannerCollection = titleBannerCollection;
                    CollectionTitleData collectionTitleData = (CollectionTitleData) titleBannerCollection.mBanners.get(0);
                    if (collectionTitleData == null) {
                        return null;
                    }
                    if(contentContainer.getChildCount() > 0){
                        // Clearing first keeps only one title view in the container after each
                        // update.
                        contentContainer.removeAllViews();
                    }
                    // context comes from the parent class; the event listener is built around this
                    // holder.
                    CollectionTitleViewV3 createView = (CollectionTitleViewV3) ViewFactory.createView(context, bannerCollection.getViewTemplateType(), new BannerEventForwarder(this));
                    createView.collectionTitle = collectionTitleData;
                    createView.layoutResId = collectionTitleData.getLayoutRes();
                    // Refresh runs after collectionTitle and layoutResId are set, so it reflects
                    // the new banner.
                    CollectionTitleViewV3.refreshView(createView);
                    contentContainer.addView(createView);
                }
                return null;
            }
            // The already reduced index is passed to super.dispatch, not the original selector.
            default: return super.dispatch(index, objArr);
        }
    }

    public void setBannerCollection(TitleBannerCollection<CollectionTitleData> titleBannerCollection) {
        handleCall(946186, titleBannerCollection);
    }

    public TitleBannerCollection<CollectionTitleData> getBannerCollection() {
        return (TitleBannerCollection) handleCall(715713);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
