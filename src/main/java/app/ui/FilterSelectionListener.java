/*
 * Applies a category picked in a filter popup to one filter slot of the reward list activity. When
 * the case runs, the popup is dismissed first, and the slot's object and title are set and the
 * footer reset only for a non-null item.
 */
package app.ui;

import com.milevo.payapp.menu.payment.all.renewal.RewardAllListRenewalActivity;

public class FilterSelectionListener implements CardEventListener {
    public final RewardAllListRenewalActivity activity;
    /**
     * Index of the filter slot in activity.filterView that this listener writes to.
     */
    public final int filterIndex;

    public FilterSelectionListener(RewardAllListRenewalActivity activity, int filterIndex) {
        this.activity = activity;
        this.filterIndex = filterIndex;
    }


    @Override
    public void onEvent(FilterPopupFragment fragment, int pos, CategoryInfo item) {

        handleEvent(1153449, fragment,pos,item);

    }
    private Object handleEvent(int obfuscatedIndex, Object... args) {
        // The selection is applied only if the index's remainder by 0x586c8949 XOR
        // MersenneRandom.nextInt() equals the single case value.
        switch (obfuscatedIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1099:

                FilterPopupFragment fragment= (FilterPopupFragment) args[0];
                int pos= (int) args[1];
                CategoryInfo item= (CategoryInfo) args[2];

                fragment.dismiss();

                // A null item leaves the filters unchanged; the pos argument is cast but never
                // read.
                if (item != null) {
                    activity.filterView.setFilterObject(filterIndex, item);
                    activity.filterView.setFilterTitle(filterIndex, item.categoryName);
                    activity.resetFooter();
                }
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int obfuscatedIndex, Object... args) {
        return handleEvent(obfuscatedIndex,args);
    }
}
