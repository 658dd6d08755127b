/*
 * List view holder that shows one TitleBannerCollection as a swipe banner inside
 * content_container. setCollection and getCollection run through dispatchBanner, which picks a
 * case by remainder. One case returns the stored collection; the other stores a new one, clears
 * the container and adds a freshly built banner view. Any other remainder goes to the base class.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBigBannerView;

public class TitleBannerViewHolder
    extends InvoiceItemViewHolder2
{
    /**
     * Looked up once in the constructor; each new collection replaces its children.
     */
    public LinearLayout container;
    public TitleBannerCollection<CollectionBanner> collection;

    public TitleBannerViewHolder(View view) {
        super(view);
        this.container = (LinearLayout) view.findViewById(ResourceIds6.id.content_container);
    }

    private Object dispatchBanner(int n, Object... args) {
        TitleBannerCollection<CollectionBanner> titleBannerCollection = null;
        int selector = n % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 43:
                titleBannerCollection = this.collection;
                break;
            case 46: {
                this.collection = (TitleBannerCollection<CollectionBanner>) args[0];
                // Clearing first keeps repeated binds from stacking banner views in the container.
                if (this.container.getChildCount() > 0) {
                    this.container.removeAllViews();
                }
                CollectionSwipeBigBannerView bannerView = (CollectionSwipeBigBannerView) ViewFactory.createView(
                        this.context, this.collection.getViewTemplateType(), new BannerClickHandler10(this));
                // When the factory returns null, the new collection stays stored but the container
                // is left empty.
                if (bannerView == null) {
                    break;
                }
                bannerView.titleBannerCollection = this.collection;
                bannerView.updateView();
                this.container.addView(bannerView);
                break;
            }
            default:
                // The base class receives the remainder, not the original n.
                return super.invoke(selector, args);
        }
        return titleBannerCollection;
    }

    public TitleBannerCollection<CollectionBanner> getCollection() {
        return (TitleBannerCollection<CollectionBanner>) dispatchBanner(145603);
    }

    public void setCollection(TitleBannerCollection<CollectionBanner> titleBannerCollection) {
        dispatchBanner(1164526, titleBannerCollection);
    }

    @Override
    public Object invoke(int n, Object... args) {
        return dispatchBanner(n, args);
    }
}
