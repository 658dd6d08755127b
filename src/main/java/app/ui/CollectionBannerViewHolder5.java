/*
 * Holds a banner collection and rebuilds a two-column image-text grid inside content_container
 * whenever a collection is set. getCollection and setCollection both go through handle, which
 * either returns the collection field or replaces it and rebuilds the view. Codes whose remainder
 * matches neither case are forwarded to the superclass dispatch. The static TEXT string is decoded
 * once, when the class loads.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.CollectionGrid2ColImageTextViewV2;

public class CollectionBannerViewHolder5 extends InvoiceItemViewHolder2 {
    public static final String TEXT;
    public TitleBannerCollection<CollectionBanner> collection;
    public LinearLayout contentContainer;

    static {
        int mask = 0x1bcfecf2 ^ 0x1bcfad4c;
        int seed = SaltSource.value();
        // The key expression (~mask & seed | ~seed & mask) equals mask XOR seed, truncated to a
        // short.
        TEXT = CertificateUtil.decodeStringA("", (short) (~mask & seed | ~seed & mask));
    }

    public CollectionBannerViewHolder5(View view) {
        super(view);

        contentContainer = view.findViewById(R.id.content_container);
    }

    public TitleBannerCollection<CollectionBanner> getCollection() {
        return (TitleBannerCollection<CollectionBanner>) handle(473113);
    }

    private Object handle(int code, Object... args) {
        int caseId = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 43:
                return this.collection;
            case 46:
                this.collection = (TitleBannerCollection<CollectionBanner>) args[0];
                // Removing the old children first means each set call leaves exactly one grid in
                // the container.
                if (this.contentContainer.getChildCount() > 0) {
                    this.contentContainer.removeAllViews();
                }

                CollectionGrid2ColImageTextViewV2 gridView = (CollectionGrid2ColImageTextViewV2) ViewFactory.createView(
                        context,
                        this.collection.getViewTemplateType(),
                        new BannerClickHandler8(this)
                );
                // The collection is attached to the grid before refreshCollection, so the refresh
                // works on the new data.
                gridView.titleBannerCollection = this.collection;
                CollectionGrid2ColImageTextViewV2.refreshCollection(gridView);
                this.contentContainer.addView(gridView);
                break;
            default:
                // The already-reduced caseId is passed on, not the raw code.
                return super.dispatch(caseId, args);
        }
        return null;
    }

    public void setCollection(TitleBannerCollection<CollectionBanner> titleBannerCollection) {
        handle(242646, titleBannerCollection);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
