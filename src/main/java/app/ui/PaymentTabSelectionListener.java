/*
 * Keeps the payment bottom sheet's view pager in step with its TabLayout. Selection, reselection
 * and unselection each send a different code to handleTabChange. One branch ignores the tab.
 * Another marks a PaymentAllListRenewalBottomSheetTabView custom view as selected and
 * smooth-scrolls the view's viewPager to that tab's position. The third clears the selected state
 * on such a view. In every branch, tabs with any other custom view, or none, are left alone.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.menu.payment.all.renewal.v2.bottomsheet.PaymentAllListRenewalBottomSheetTabView;
import com.milevo.payapp.menu.payment.all.renewal.v2.bottomsheet.PaymentAllListRenewalBottomSheetView;

public class PaymentTabSelectionListener implements TabLayout.OnTabSelectedListener {
    private Object handleTabChange(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8505:
                TabLayout.Tab tab0 = (TabLayout.Tab) args[0];
                break;
            case 8506:
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                // instanceof is false for null, so this check also covers a tab whose
                // getCustomView returns null.
                if (tab.getCustomView() instanceof PaymentAllListRenewalBottomSheetTabView) {
                    tab.getCustomView().setSelected(true);
                    this.view.viewPager.setCurrentItem(tab.getPosition(), true);
                    break;
                }
                break;
            case 8507:
                TabLayout.Tab tab2 = (TabLayout.Tab) args[0];
                if (tab2.getCustomView() instanceof PaymentAllListRenewalBottomSheetTabView) {
                    tab2.getCustomView().setSelected(false);
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        handleTabChange(566485, tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        handleTabChange(845476, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        handleTabChange(675657, tab);
    }

    public final PaymentAllListRenewalBottomSheetView view;

    public PaymentTabSelectionListener(PaymentAllListRenewalBottomSheetView paymentAllListRenewalBottomSheetView) {
        this.view = paymentAllListRenewalBottomSheetView;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleTabChange(i, objArr);
    }
}
