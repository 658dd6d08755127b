/*
 * View holder that keeps a title banner collection and rebuilds its content container with a
 * single menu view whenever the collection is set. The getter and setter go through
 * accessCollection with fixed keys. Reduced keys that match neither case are handed to the
 * superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionTextMenuV2;
import com.milevo.payapp.widget.common.collection.CollectionTextMenuViewV2;

public class CollectionTextMenuViewHolder extends InvoiceItemViewHolder2 {
    private Object accessCollection(int key, Object... args) {
        int reducedKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedKey) {
            // Returns the stored collection, which is null until one is set.
            case 43:
                return this.collection;
            case 46:
                // A null value is stored, but then throws a NullPointerException at
                // getViewTemplateType after the container may already have been cleared.
                this.collection = (TitleBannerCollection) args[0];
                if (this.contentContainer.getChildCount() > 0) {
                    this.contentContainer.removeAllViews();
                }

                // The created view type depends on the collection's template type; if the factory
                // returns null, the container stays empty.
                CollectionTextMenuViewV2 menuViewV2 = (CollectionTextMenuViewV2) ViewFactory.createView(this.context,
                        this.collection.getViewTemplateType(), new BannerCallback4(this));
                if (menuViewV2 != null) {
                    // The collection is attached before requestUpdate so the update sees it, and
                    // only then is the view added.
                    menuViewV2.bannerCollection = (TitleBannerCollection) this.collection;
                    CollectionTextMenuViewV2.requestUpdate(menuViewV2);
                    this.contentContainer.addView(menuViewV2);
                }

                break;
            default:
                // The superclass receives the already reduced key, not the original one.
                return super.dispatch(reducedKey, args);
        }

        return null;
    }

    public TitleBannerCollection<CollectionTextMenuV2> getCollection() {
        return (TitleBannerCollection) this.accessCollection(400333);
    }

    public void setCollection(TitleBannerCollection<CollectionTextMenuV2> value) {
        this.accessCollection(194126, value);
    }

    public CollectionTextMenuViewHolder(View itemView) {
        super(itemView);
        // The lookup runs once here; the set case assumes this container exists and is a
        // LinearLayout.
        View contentViewRaw = itemView.findViewById(R.id.content_container);
        this.contentContainer = (LinearLayout) contentViewRaw;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.accessCollection(key, args);
    }

    @Nullable
    public TitleBannerCollection<CollectionTextMenuV2> collection;
    public LinearLayout contentContainer;
}
