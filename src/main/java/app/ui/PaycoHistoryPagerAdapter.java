/*
 * Supplies two fragments to a ViewPager for a certification-use history screen: page 0 shows the
 * Payco certification history and page 1 the general certification history. The activity reference
 * is stored for callers; getCount and getItem don't use it.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.milevo.payapp.menu.certification.history.PaycoCertificationUseHistoryActivity;

public class PaycoHistoryPagerAdapter extends FragmentPagerAdapter {

    public final PaycoCertificationUseHistoryActivity activity;

    public PaycoHistoryPagerAdapter(PaycoCertificationUseHistoryActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Fixed page count; it must match the positions handled in getItem, or the pager would be
        // handed a null fragment.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentPagerAdapter only calls this when it has
        // no cached fragment for the position.
        switch (position) {
            case 0:
                return PaycoCertificationHistoryFragment.newInstance();
            case 1:
                return CertificationHistoryFragment.newInstance();
            default:
                return null;
        }
    }
}
