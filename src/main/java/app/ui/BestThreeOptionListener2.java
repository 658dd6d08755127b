/*
 * Forwards a changed collection view option to the list view's own viewOptionListener.
 * applyViewOption routes the option through dispatchCall, which passes it on only when both the
 * option and the list view's listener are non-null.
 */
package app.ui;

import com.milevo.payapp.menu.main.finance.collection.MainFinanceHomeBestThreeVerticalListView;
import com.milevo.payapp.model.common.collection.CollectionViewOption;

public class BestThreeOptionListener2 implements CollectionOptionListener2 {
    public final MainFinanceHomeBestThreeVerticalListView listView;

    public BestThreeOptionListener2(MainFinanceHomeBestThreeVerticalListView listView) {
        this.listView = listView;
    }

    private Object dispatchCall(int n, Object... args) {
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 1694: {
                CollectionViewOption option = (CollectionViewOption) args[0];
                // A null option or an unset listener drops the call without error, so nothing is
                // forwarded before the list view has a listener.
                if (option == null || this.listView.viewOptionListener == null) return null;
                this.listView.viewOptionListener.onViewOptionChanged(option);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void applyViewOption(CollectionViewOption option) {
        this.dispatchCall(741624, option);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
