/*
 * Keeps the renewal gift-shop screen in step with its tabs. Each tab callback forwards its own
 * fixed command and the tab into handleTabEvent. That method flags the tab's selection state
 * through GiftShopMyRenewalActivity.selectTab, with 1 for selected and 0 for unselected. On
 * selection it also moves the view pager and asks the fragment for that position to refresh.
 * dispatch lets callers drive the same switch with any command.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.menu.giftshop.renewal.my.GiftShopMyRenewalActivity;

public class GiftShopTabListener implements TabLayout.OnTabSelectedListener {
    public final GiftShopMyRenewalActivity activity;

    public GiftShopTabListener(GiftShopMyRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        handleTabEvent(966775, tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        handleTabEvent(1100206, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        handleTabEvent(396667, tab);
    }

    /**
     * The key modulo a divisor mixed from MersenneRandom.nextInt() selects the branch. Remainders
     * without a case, and the reselect branch, change nothing, and the method returns null in
     * every case.
     */
    private Object handleTabEvent(int key, Object... args) {
        int xor = MersenneRandom.nextInt() ^ 0x586c8949;
        switch (key % xor) {
            case 8505: {
                // onTabReselected(TabLayout.Tab tab)
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                break;
            }
            case 8506: {
                // onTabSelected(TabLayout.Tab tab)
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                int position = tab.getPosition();
                GiftShopMyRenewalActivity.selectTab(activity, position, 1);
                // The pager is moved to the same index as the tab, so tab order and page order
                // must match for the right page to show.
                activity.viewPager.setCurrentItem(position);

                // Position 0 refreshes each GottenGiftFragment, 1 each PastGiftFragment, and 2
                // each PurchaseHistoryFragment. Any other position only updates the tab flag and
                // the pager.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            break;
                        }
                        // Every fragment held by the support fragment manager is scanned. Several
                        // instances of the type are all refreshed, and none found means no refresh
                        // happens.
                        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof PurchaseHistoryFragment) {
                                ((PurchaseHistoryFragment) fragment).resumeRefresh();
                            }
                        }
                    } else {
                        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof PastGiftFragment) {
                                ((PastGiftFragment) fragment).onResumeRefresh();
                            }
                        }
                    }
                }else {
                    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof GottenGiftFragment) {
                            ((GottenGiftFragment) fragment).refreshView();
                        }
                    }
                }
                break;
            }
            case 8507: {
                // onTabUnselected(TabLayout.Tab tab)
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                int position = tab.getPosition();
                // Unselecting only clears the tab's flag with 0. The pager is not moved and no
                // fragment is refreshed.
                GiftShopMyRenewalActivity.selectTab(activity, position, 0);
                break;
            }
        }

        return null;
    }

    public Object dispatch(int i, Object... args) {
        return handleTabEvent(i, args);
    }
}
