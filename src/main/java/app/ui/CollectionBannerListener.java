/*
 * Option listener for a swipe banner view that forwards each non-null view option to the banner's
 * template listener for display; its dispatch hook does nothing.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBannerByRecyclerViewBaseViewV2;

// 서브 배너의 옵션 리스너
public class CollectionBannerListener implements CollectionOptionListener2 {
    public final CollectionSwipeBannerByRecyclerViewBaseViewV2 bannerView;

    public CollectionBannerListener(CollectionSwipeBannerByRecyclerViewBaseViewV2 bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void applyViewOption(CollectionViewOption viewOption) {
        // 옵션 객체를 그대로 템플릿에 전달
        if (viewOption != null && bannerView.viewTemplateListener != null) {
            // Skipped silently while no template listener is attached to the banner.
            bannerView.viewTemplateListener.showItem(viewOption);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Ignores every id and argument.
        return null;
    }
}
