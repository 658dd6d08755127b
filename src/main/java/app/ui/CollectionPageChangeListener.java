/*
 * Reports rolling banner page selections to the view's banner listener as a 1-based page number
 * and the total page count; scroll callbacks do nothing.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageText2MoreFixedView;

import java.util.List;

public class CollectionPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CollectionRollingImageText2MoreFixedView view;

    public CollectionPageChangeListener(CollectionRollingImageText2MoreFixedView view) {
        this.view = view;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPx) {
    }

    @Override
    public void onPageSelected(int pageIndex) {
        // Without a banner collection or its page list there is nothing to report.
        if (view.bannerCollection == null || view.bannerCollection.mBanners == null) {
            return;
        }
        List<List<CollectionRollingImageText2MoreFixed>> banners = view.bannerCollection.mBanners;
        // the indicator shows 1-based page numbers
        int pageNum = pageIndex % banners.size() + 1;
        int totalSize = banners.size();
        // The listener is optional; with none set, the selection is dropped.
        if (view.bannerListener != null) {
            view.bannerListener.onPageChanged(pageNum, totalSize);
        }
    }

}
