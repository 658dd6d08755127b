/*
 * Keeps a certification history screen's tabs and pager in step. Selecting a tab marks its label
 * with flag 1 and moves the view pager to that position; unselecting a tab resets its label with
 * flag 0; reselecting does nothing.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.menu.certification.history.PaycoCertificationUseHistoryActivity;

public class TabSelectionListener3 implements TabLayout.OnTabSelectedListener {
    public final PaycoCertificationUseHistoryActivity activity;

    public TabSelectionListener3(PaycoCertificationUseHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The position from the tab is also the pager page, so tab order must match page order.
        PaycoCertificationUseHistoryActivity.setTabTypeface(this.activity, position, 1);
        // Turning the pager to the selected position keeps the visible page in line with the tab.
        this.activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // TabLayout calls this for the previous tab, so only one label keeps the selected style.
        PaycoCertificationUseHistoryActivity.setTabTypeface(this.activity, tab.getPosition(), 0);
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 8505:
                onTabReselected((TabLayout.Tab) args[0]);
                return null;
            case 8506:
                onTabSelected((TabLayout.Tab) args[0]);
                return null;
            case 8507:
                onTabUnselected((TabLayout.Tab) args[0]);
                return null;
            default:
                return null;
        }
    }
}
