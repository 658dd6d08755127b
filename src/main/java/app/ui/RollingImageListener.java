/*
 * Listener that passes a collection view option to the rolling image view's
 * viewTemplateListener.showItem through a code-switched dispatcher; the view it reads is the one
 * given at construction.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullViewV2;

public class RollingImageListener implements CollectionOptionListener2 {
    public final CollectionRollingImageHorizontallyFullViewV2 rollingView;

    public RollingImageListener(CollectionRollingImageHorizontallyFullViewV2 collectionRollingImageHorizontallyFullViewV2) {
        this.rollingView = collectionRollingImageHorizontallyFullViewV2;
    }

    private Object dispatchOption(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1694:
                CollectionViewOption option = (CollectionViewOption) objArr[0];
                // A null option, or a view that has no template listener, is silently ignored.
                if (option != null && this.rollingView.viewTemplateListener != null) {
                    this.rollingView.viewTemplateListener.showItem(option);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        dispatchOption(220034, collectionViewOption);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOption(i, objArr);
    }
}
