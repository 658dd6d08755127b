/*
 * Forwards a collection view option to the template listener of the swipe view it was built with.
 * The call goes through a handle switch whose case depends on a fixed number reduced against
 * MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBiSavingDiscountViewV2;

public class CollectionOptionHandler implements CollectionOptionListener2 {
    public final CollectionSwipeBiSavingDiscountViewV2 swipeView;

    public CollectionOptionHandler(CollectionSwipeBiSavingDiscountViewV2 collectionSwipeBiSavingDiscountViewV2) {
        this.swipeView = collectionSwipeBiSavingDiscountViewV2;
    }

    @Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        handle(571804, collectionViewOption);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1694: {
                CollectionViewOption collectionViewOption = (CollectionViewOption) objArr[0];
                // Nothing happens when the option is null or the swipe view has no listener. The
                // listener is read at call time, so it may be set after this handler is created.
                if (collectionViewOption != null && this.swipeView.viewTemplateListener != null) {
                    this.swipeView.viewTemplateListener.showItem(collectionViewOption);
                }
                return null;
            }
            default:
                // Any other reduced code is ignored and returns null.
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
