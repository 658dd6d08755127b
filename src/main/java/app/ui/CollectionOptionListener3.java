/*
 * Forwards a collection view option to the banner view's template listener. applyViewOption and
 * dispatch both funnel into handle. Its matching case takes the option from args[0] and calls
 * showItem only when the option is non-null and the banner has a viewTemplateListener; otherwise
 * nothing happens.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionRollingBannerByViewPagerBaseView;

public class CollectionOptionListener3 implements CollectionOptionListener2 {
    public final CollectionRollingBannerByViewPagerBaseView banner;

    public CollectionOptionListener3(CollectionRollingBannerByViewPagerBaseView v) {
        this.banner = v;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 1694: {
                CollectionViewOption viewOption = (CollectionViewOption) args[0];
                // The listener is read from the banner on each call, so one attached after this
                // object was built is still used.
                if (viewOption != null && this.banner.viewTemplateListener != null) {
                    this.banner.viewTemplateListener.showItem(viewOption);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void applyViewOption(CollectionViewOption viewOption) {
        handle(62344, viewOption);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
