/*
 * Listener tied to one swipe big-banner view that forwards a chosen view option to the view's
 * template listener, directly or through the numeric dispatch entry.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBigBannerViewV2;

/**
 * CollectionSwipeBigBannerViewV2 타이틀의 옵션(전체보기) 선택을 뷰 템플릿 리스너에 넘긴다.
 */
public class SwipeBigBannerOptionListener implements CollectionOptionListener2 {

    public final CollectionSwipeBigBannerViewV2 view;

    public SwipeBigBannerOptionListener(CollectionSwipeBigBannerViewV2 view) {
        this.view = view;
    }

    @Override
    public void applyViewOption(CollectionViewOption option) {
        // A null option or a view without a template listener makes this a no-op.
        if (option != null && view.viewTemplateListener != null) {
            view.viewTemplateListener.showItem(option);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // The option is applied only when id, modulo a divisor mixed from a constant and
        // MersenneRandom.nextInt(), equals 1694; args[0] is then cast to CollectionViewOption, a
        // zero divisor would throw ArithmeticException, and null is returned otherwise.
        if (id % (0x586c8949 ^ MersenneRandom.nextInt()) == 1694) {
            applyViewOption((CollectionViewOption) args[0]);
        }
        return null;
    }
}
