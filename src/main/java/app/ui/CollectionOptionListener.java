/*
 * Receives a CollectionViewOption from the swipe banner view and hands it to that view's
 * viewTemplateListener.showItem. applyViewOption and dispatch both reach handle, which acts only
 * when the method id modulo a MersenneRandom-derived value is 1694.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionSwipeImageTextBigBannerViewV2;

public class CollectionOptionListener implements CollectionOptionListener2 {
    public final CollectionSwipeImageTextBigBannerViewV2 view;

    public CollectionOptionListener(CollectionSwipeImageTextBigBannerViewV2 collectionSwipeImageTextBigBannerViewV2) {
        this.view = collectionSwipeImageTextBigBannerViewV2;
    }

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1694: {
                CollectionViewOption collectionViewOption = (CollectionViewOption) args[0];
                // A null option or a missing viewTemplateListener skips the call instead of
                // throwing. The listener field is read at event time, so a listener set after
                // construction is still used.
                if (collectionViewOption != null && this.view.viewTemplateListener != null) {
                    this.view.viewTemplateListener.showItem(collectionViewOption);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        this.handle(13824, collectionViewOption);
    }

    @Override
    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
