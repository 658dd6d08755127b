/*
 * Holds a banner list for one RecyclerView row and fills the row's root FrameLayout with a
 * swipe-menu item view built from that list. setBanners stores the list, then a private rebuild
 * passes a fixed action code to the static handleAction switch. That switch reaches the holder
 * only through the instance passed as its first argument. The owning adapter supplies the Context
 * for the new view and an optional listener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeMenuV2Banner;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionSwipeMenuV2ItemView;

import java.util.List;

public class BaseBannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerAdapter7 adapter;
    public List<CollectionSwipeMenuV2Banner> banners;
    public FrameLayout rootContainer;

    public static Object handleAction(int i, Object... objArr) {
        // The branch is chosen by the remainder of the code against a divisor derived from
        // DispatchKey.value(); any remainder without a case returns null and changes nothing.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 46:
                BaseBannerViewHolder baseBannerViewHolder = (BaseBannerViewHolder) objArr[0];
                // With a null list the container keeps whatever view it already had.
                if (baseBannerViewHolder.banners != null) {
                    // Clearing first keeps at most one item view in the container; without it
                    // every rebuild would add another view on top.
                    if (baseBannerViewHolder.rootContainer.getChildCount() > 0) {
                        baseBannerViewHolder.rootContainer.removeAllViews();
                    }
                    CollectionSwipeMenuV2ItemView collectionSwipeMenuV2ItemView = new CollectionSwipeMenuV2ItemView(baseBannerViewHolder.adapter.context);
                    collectionSwipeMenuV2ItemView.banners = baseBannerViewHolder.banners;
                    CollectionSwipeMenuV2ItemView.updateAdapter(collectionSwipeMenuV2ItemView);
                    // updateAdapter runs once after the banners are set and, only when a listener
                    // exists, a second time after the listener is attached.
                    if (baseBannerViewHolder.adapter.listener != null) {
                        collectionSwipeMenuV2ItemView.viewTemplateListener = baseBannerViewHolder.adapter.listener;
                        CollectionSwipeMenuV2ItemView.updateAdapter(collectionSwipeMenuV2ItemView);
                    }
                    baseBannerViewHolder.rootContainer.addView(collectionSwipeMenuV2ItemView);
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public BaseBannerViewHolder(BannerAdapter7 bannerAdapter, View view) {
        super(view);
        this.adapter = bannerAdapter;
        this.rootContainer = (FrameLayout) view.findViewById(R.id.root_container);
    }

    public List<CollectionSwipeMenuV2Banner> getBanners() {
        return this.banners;
    }

    public void setBanners(List<CollectionSwipeMenuV2Banner> list) {
        this.banners = list;
        rebuildItemView(this);
    }

    private static void rebuildItemView(BaseBannerViewHolder baseBannerViewHolder) {
        handleAction(618676, baseBannerViewHolder);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }
}
