/*
 * Forwards a chosen CollectionViewOption to the menu view's viewTemplateListener through showItem.
 * applyViewOption and dispatch both go through handle, which acts only when the selector's
 * remainder against a runtime-derived divisor equals 1694.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionListMenuViewV2;

public class CollectionOptionListener8 implements CollectionOptionListener2 {
    public final CollectionListMenuViewV2 menuView;

    public CollectionOptionListener8(CollectionListMenuViewV2 collectionListMenuViewV2) {
        this.menuView = collectionListMenuViewV2;
    }

    private Object handle(int i, Object... args) {
        if (i % (0x586c8949 ^ SeedProviderT.randomInt()) != 1694) {
            return null;
        }
        CollectionViewOption collectionViewOption = (CollectionViewOption) args[0];
        // Nothing happens when the option is null or the menu view has no listener set, so a null
        // option is dropped silently instead of reaching showItem.
        if (!(collectionViewOption == null || this.menuView.viewTemplateListener == null)) {
            this.menuView.viewTemplateListener.showItem(collectionViewOption);
        }
        return null;
    }

    @Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        handle(86604, collectionViewOption);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
