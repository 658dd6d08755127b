/*
 * Keeps the payment history tabs and their ViewPager in step. Selecting a tab marks it with state
 * 1 and moves the pager to it, while unselecting marks it with state 0. Reselecting does nothing.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.menu.payment.all.renewal.PaymentNSendMoneyHistoryTabActivity;

public class PaymentHistoryTabListener implements TabLayout.OnTabSelectedListener {
    public final PaymentNSendMoneyHistoryTabActivity activity;

    public PaymentHistoryTabListener(PaymentNSendMoneyHistoryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabAtPosition) {
        int position = tabAtPosition.getPosition();
        // The tab's state is updated before the page changes. Both use the same position, so tab
        // index n shows page n.
        PaymentNSendMoneyHistoryTabActivity.updateTabState(this.activity, position, 1);
        this.activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tabAtPosition) {
        PaymentNSendMoneyHistoryTabActivity.updateTabState(this.activity, tabAtPosition.getPosition(), 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab theTab) {
    }
}
