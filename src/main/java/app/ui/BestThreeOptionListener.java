/*
 * Applies a collection view option to the wrapped vertical list view's template. Both
 * applyViewOption and dispatch go through one private handler that picks its work from an
 * operation code.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionBestThreeVerticalListView;

/**
 *
 * CollectionBestThreeVerticalListViewOptionListener 클래스..
 *
 */
public class BestThreeOptionListener implements CollectionOptionListener2 {

    public final CollectionBestThreeVerticalListView view;

    public BestThreeOptionListener(final CollectionBestThreeVerticalListView view) {
        this.view = view;
    }


    /**
     * Reduces opCode modulo a value built from MersenneRandom.nextInt() and runs only the matching
     * case; any other remainder returns null without touching the view.
     */
    private Object handleOptionChange(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1694:
                CollectionViewOption option = (CollectionViewOption) args[0];
                // A null option, or a view that has no template yet, is ignored.
                if(option != null && view.viewTemplate != null) {
                    view.viewTemplate.showItem(option);
                }
                return null;
        }
        return null;
    }

    @Override
    public void applyViewOption(CollectionViewOption option) {
        handleOptionChange(389854, option);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleOptionChange(opCode, args);
    }

}
