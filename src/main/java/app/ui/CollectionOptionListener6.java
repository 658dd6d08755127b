/*
 * Forwards a chosen collection view option to the swipe view's template listener, ignoring the
 * call when the option is null or no viewTemplateListener is set.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionSwipeImageText3View;

public class CollectionOptionListener6 implements CollectionOptionListener2 {

    public final CollectionSwipeImageText3View swipeView;

    public CollectionOptionListener6(CollectionSwipeImageText3View collectionSwipeImageText3View) {
        this.swipeView = collectionSwipeImageText3View;
    }

    @Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        // The listener field is read twice, so it has to stay set between this check and the call
        // below.
        if (collectionViewOption != null && this.swipeView.viewTemplateListener != null) {
            this.swipeView.viewTemplateListener.showItem(collectionViewOption);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1694:
                applyViewOption((CollectionViewOption) args[0]);
                return null;
            default:
                return null;
        }
    }
}
