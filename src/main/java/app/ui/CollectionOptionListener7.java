/*
 * Passes a CollectionViewOption on to the banner view's collectionView. applyViewOption and
 * dispatch both reach it through the keyed handler applyOption.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBannerByRecyclerViewBaseView;

public class CollectionOptionListener7 implements CollectionOptionListener2 {

    public final CollectionSwipeBannerByRecyclerViewBaseView view;

    public CollectionOptionListener7(CollectionSwipeBannerByRecyclerViewBaseView collectionSwipeBannerByRecyclerViewBaseView) {
        this.view = collectionSwipeBannerByRecyclerViewBaseView;
    }

    private Object applyOption(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Only a remainder of 1694, after the key is reduced modulo a value derived from
            // MersenneRandom, applies the option.
            case 1694:
                CollectionViewOption collectionViewOption = (CollectionViewOption) objArr[0];
                // If either the option or collectionView is null, the call does nothing. This
                // covers a call made before the collection view exists.
                if (!(collectionViewOption == null || this.view.collectionView == null)) {
                    this.view.collectionView.applyOption(collectionViewOption);
                }
            default:
                return null;
        }
    }

    @ Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        applyOption(86604, collectionViewOption);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return applyOption(key, args);
    }
}
