/*
 * Bridges a collection view option to the swipe view's template listener, so applying an option
 * shows that item through whatever listener the CollectionSwipeObjectSetViewV2 currently holds.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.widget.CollectionSwipeObjectSetViewV2;

public class CollectionOptionListener9 implements CollectionOptionListener2 {
    /**
     * The view is read on every call, so a viewTemplateListener set or cleared later is picked up.
     */
    public final CollectionSwipeObjectSetViewV2 view;

    public CollectionOptionListener9(CollectionSwipeObjectSetViewV2 view) {
        this.view = view;
    }

    @Override
    public void applyViewOption(CollectionViewOption viewOption) {
        // A null option or an unset listener makes the call do nothing instead of throwing.
        if (viewOption != null && this.view.viewTemplateListener != null) {
            this.view.viewTemplateListener.showItem(viewOption);
        }
    }

    // Routes an encoded call to the member it selects.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1694:
                applyViewOption((CollectionViewOption) args[0]);
                return null;
            default:
                return null;
        }
    }
}
