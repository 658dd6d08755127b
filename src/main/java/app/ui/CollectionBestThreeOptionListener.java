/*
 * Forwards a chosen collection view option to the view template of a best-three vertical list
 * view. applyViewOption and dispatch go through handleOptionAction. Its acting branch shows the
 * option on listView.viewTemplate.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionBestThreeVerticalListViewV2;

public class CollectionBestThreeOptionListener implements CollectionOptionListener2 {
    public final CollectionBestThreeVerticalListViewV2 listView;

    public CollectionBestThreeOptionListener(CollectionBestThreeVerticalListViewV2 collectionBestThreeVerticalListViewV2) {
        this.listView = collectionBestThreeVerticalListViewV2;
    }

    private Object handleOptionAction(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1694:
                CollectionViewOption option = (CollectionViewOption) args[0];
                // The negated OR allows the call only when both the option and the template are
                // non-null; otherwise the option is dropped silently and no exception is raised.
                if (!(option == null || this.listView.viewTemplate == null)) {
                    this.listView.viewTemplate.showItem(option);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        handleOptionAction(632454, collectionViewOption);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleOptionAction(i, args);
    }
}
