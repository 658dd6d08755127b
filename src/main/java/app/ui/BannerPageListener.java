/*
 * Page listener for a rolling banner view that reports the current page as a 1-based number and a
 * total. All three pager callbacks forward to dispatchPage. Only case 8246 does work: it reads the
 * position, wraps it into the banner list and pushes page and count to the view's optional banner
 * listener and page indicator. Cases 8244 and 8245 return with no effect.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullView;

import java.util.List;

public class BannerPageListener implements ViewPager.OnPageChangeListener {
    public final CollectionRollingImageHorizontallyFullView view;

    public BannerPageListener(CollectionRollingImageHorizontallyFullView view) {
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dispatchPage(408535, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        dispatchPage(833086, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dispatchPage(1027164, state);
    }

    private Object dispatchPage(int code, Object... args) {
        // The case is picked from the code's remainder modulo a mask XORed with
        // MersenneRandom.nextInt(), so it is not fixed by the code alone.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8244:
                return null;
            case 8245:
                return null;
            case 8246:
                int position = (int) args[0];
                // Both the collection and its banner list are checked, so a view with no data yet
                // is left unchanged.
                if (this.view.collection != null && this.view.collection.mBanners != null) {
                    List<CollectionBanner> items = this.view.collection.mBanners;
                    // Wraps the pager position into the list; for example, position 7 with 3
                    // banners gives 1, which is shown as page 2 of 3.
                    int bannerPosition = position % items.size();
                    // Page numbers shown to the user start at 1
                    int currentItem = bannerPosition + 1;
                    int itemCount = items.size();
                    // The listener and the indicator are each optional and each gets the same page
                    // number and count.
                    if (this.view.bannerListener != null) {
                        this.view.bannerListener.onPageChanged(currentItem, itemCount);
                    }
                    if (this.view.pageIndicator != null) {
                        this.view.pageIndicator.setPageText(currentItem, itemCount);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPage(code, args);
    }
}
