/*
 * Forwards clicks on the rolling pager's inner items to the owning item view's banner listener,
 * passing along the banner item that the clicked inner view carries. Clicks from any other view
 * type do nothing, and so do clicks when no listener is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionRollingImageText2MoreFixedPagerInnerItemView;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionRollingImageText2MoreFixedPagerItemView;

public class CollectionItemClickListener implements View.OnClickListener {
    public final CollectionRollingImageText2MoreFixedPagerItemView itemView;

    private Object runAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // args[0] is the clicked view passed in by onClick.
                View view = (View)args[0];
                if (view instanceof CollectionRollingImageText2MoreFixedPagerInnerItemView) {
                    CollectionRollingImageText2MoreFixedPagerInnerItemView innerView = (CollectionRollingImageText2MoreFixedPagerInnerItemView) view;
                    // The listener is read at click time, so one set or cleared after construction
                    // takes effect on the next click.
                    if (itemView.rollingBannerListener != null) {
                        itemView.rollingBannerListener.onBannerSelected(innerView.bannerItem);
                    }
                }

                return null;
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        this.runAction(153432, v);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public CollectionItemClickListener(CollectionRollingImageText2MoreFixedPagerItemView collectionRollingImageText2MoreFixedPagerItemView) {
        this.itemView = collectionRollingImageText2MoreFixedPagerItemView;
    }

}
