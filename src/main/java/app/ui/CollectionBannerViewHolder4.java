/*
 * View holder that renders a rolling image-and-text banner collection into its content container.
 * Setting a collection stores it, clears any old child views and asks ViewFactory for a view that
 * matches the collection's template type. If a view comes back, it gets the data, refreshes and is
 * added. Getter and setter go through handle(); selectors that match neither case are passed to
 * the parent's dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageText2MoreFixedView;

import java.util.List;

public class CollectionBannerViewHolder4 extends InvoiceItemViewHolder2 {

    public LinearLayout contentContainer;

    public TitleBannerCollection<List<CollectionRollingImageText2MoreFixed>> bannerCollection;

    public View bottomSpace;

    public CollectionBannerViewHolder4(View itemView) {
        super(itemView);
        contentContainer = itemView.findViewById(R.id.content_container);
        bottomSpace = itemView.findViewById(R.id.bottom_space);
        // The bottom spacer starts hidden; nothing in this class shows it again.
        ViewVisibility.setVisible(bottomSpace, false);
    }

    public void setBannerCollection(TitleBannerCollection<List<CollectionRollingImageText2MoreFixed>> bannerCollection) {
        handle(36436, bannerCollection);
    }

    public TitleBannerCollection<List<CollectionRollingImageText2MoreFixed>> getBannerCollection() {
        return (TitleBannerCollection) handle(388203);
    }

    private Object handle(int selector, Object... args) {
        int action = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 46:
                bannerCollection = (TitleBannerCollection) args[0];
                // Clearing old children first keeps at most one banner view in the container when
                // the holder is bound again.
                if (contentContainer.getChildCount() > 0) {
                    contentContainer.removeAllViews();
                }

                // The cast assumes the factory returns this view type for the template; a null
                // result leaves the container empty after the clear above.
                CollectionRollingImageText2MoreFixedView view = (CollectionRollingImageText2MoreFixedView) ViewFactory.createView(context, bannerCollection.getViewTemplateType(), new CollectionViewBinder(this));
                if (view != null) {
                    view.bannerCollection = bannerCollection;
                    view.refreshView();
                    contentContainer.addView(view);
                }
                break;
            case 43:
                return this.bannerCollection;
            default:
                // The parent receives the reduced value action, not the raw selector, so its
                // switch must match remainders.
                return super.dispatch(action, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
