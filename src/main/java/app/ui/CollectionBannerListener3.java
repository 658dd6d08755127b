/*
 * Forwards banner callbacks from a full-width horizontal rolling image view into one key-based
 * dispatcher. A selected banner, in the matching case, launches its menu target using the view's
 * context and the banner's URL, image URL, link type and login type. Page changes only pass their
 * two numbers through. Both callbacks and the public dispatch route into the same private method,
 * and every path returns null.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullView;

public class CollectionBannerListener3 implements CollectionBannerListener2 {
    /**
     * Supplies the context used when a banner launch starts.
     */
    public final CollectionRollingImageHorizontallyFullView view;

    public CollectionBannerListener3(CollectionRollingImageHorizontallyFullView view) {
        this.view = view;
    }

    @Override
    public void onBannerSelected(CollectionBanner banner) {
        dispatchBanner(0x50108, banner);
    }

    @Override
    public void onPageChanged(int currentNumber, int totalCount) {
        dispatchBanner(0xb26ed, currentNumber, totalCount);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchBanner(key, args);
    }

    private Object dispatchBanner(int key, Object... args) {
        // the case is picked by the key modulo a runtime value
        int realKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        CollectionBanner banner = null;
        // A key that reduces to neither case does nothing and returns null.
        switch(realKey) {
            case 0x1b2:
                banner = (CollectionBanner) args[0];
                // A null banner returns at once, before any launch is attempted.
                if (banner == null) {
                    return null;
                }
                // No launch location is given (Where.None), so the banner's own fields alone drive
                // the launch.
                DynamicMenuLauncher.launch(view.getContext(), banner, DynamicMenuLauncher.Where.None, banner.getUrl(), banner.getImgUrl(), banner.getLinkType(), banner.getLoginType());
                break;
            case 0xbf5:
                // page numbers are read but not used
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                break;
            default:
                return null;
        }
        return null;
    }
}
